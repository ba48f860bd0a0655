/*
 * Superclass clause such as < Base[Integer], giving the class name and its type arguments.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * super ::= '<' class-name type-args?
 * </p>
 */
public interface RbsSuperClass extends RbsSuperClassElement {

  @Nullable
  RbsClassName getClassName();

  @Override
  @Nullable
  RbsTypeList getTypeList();
}
