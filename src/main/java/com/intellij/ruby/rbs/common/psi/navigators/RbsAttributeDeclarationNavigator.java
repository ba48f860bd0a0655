/*
 * Finds the attribute member that directly contains a method-name node, or null when the immediate
 * parent is another kind of node.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.impl.RbsAttributeMemberImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsAttributeDeclarationNavigator {
  private RbsAttributeDeclarationNavigator() { }

  @Nullable
  public static RbsAttributeMemberImpl getByMethodName(@NotNull RbsMethodName methodName) {
    return ObjectUtils.tryCast(methodName.getParent(), RbsAttributeMemberImpl.class);
  }
}
