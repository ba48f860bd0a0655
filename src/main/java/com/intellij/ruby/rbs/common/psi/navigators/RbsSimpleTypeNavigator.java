/*
 * Finds the simple type node that directly wraps a qualified name, or null when the name's parent
 * is another kind of node.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.impl.RbsSimpleTypeImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsSimpleTypeNavigator {
  private RbsSimpleTypeNavigator() {}

  @Nullable
  public static RbsSimpleTypeImpl getByQualifiedName(@NotNull RbsQualifiedName name) {
    return ObjectUtils.tryCast(name.getParent(), RbsSimpleTypeImpl.class);
  }
}
