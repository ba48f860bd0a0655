/*
 * Constant declaration usable at top level or as a class statement, with a type signature that may
 * be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.Nullable;

public interface RbsConstantDeclaration extends RbsTopLevelStatement, RbsClassStatement, RbsQualifiedNameDeclaration {
  @Nullable
  RbsTypeSignature getTypeSignature();
}
