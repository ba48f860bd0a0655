/*
 * Class alias declaration that gives the alias and target class names; either name may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsClassAliasDeclaration extends RbsClassStatement, RbsQualifiedNameDeclaration {
  @Nullable
  String getAliasClassName();

  @Nullable
  String getTargetClassName();
}
