/*
 * Finds the union type node that directly contains a given type node, or null when the parent is
 * another kind of node.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.impl.RbsOrTypeImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsOrTypeNavigator {
  private RbsOrTypeNavigator() {}

  @Nullable
  public static RbsOrTypeImpl getByType(@NotNull RbsType type) {
    return ObjectUtils.tryCast(type.getParent(), RbsOrTypeImpl.class);
  }
}
