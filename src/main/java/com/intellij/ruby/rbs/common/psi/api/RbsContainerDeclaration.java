/*
 * Declaration that holds members and has type parameters; the list itself is never null, but its
 * entries may be.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsContainerDeclaration extends RbsClassStatement, RbsQualifiedNameDeclaration {
  @NotNull
  List<@Nullable RbsTypeParameter> getTypeParameters();
}
