/*
 * Describes an alias declaration by two nullable method names, the alias and its target, plus a
 * declaration type that is never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsAliasDeclaration extends RbsInterfaceStatement {
  @Nullable
  String getAliasMethodName();

  @NotNull
  RbsDeclarationType getDeclarationType();

  @Nullable
  String getTargetMethodName();
}
