/*
 * Resolves a method name, a method type or a visibility modifier to the method member that
 * directly contains it, by casting the node's immediate parent.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodType;
import com.intellij.ruby.rbs.common.psi.api.RbsVisibilityModifier;
import com.intellij.ruby.rbs.common.psi.impl.RbsMethodMemberImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsMethodDeclarationNavigator {
  private RbsMethodDeclarationNavigator() { }

  @Nullable
  public static RbsMethodMemberImpl getByMethodName(@NotNull RbsMethodName methodName) {
    return ObjectUtils.tryCast(methodName.getParent(), RbsMethodMemberImpl.class);
  }

  @Nullable
  public static RbsMethodMemberImpl getByMethodType(@NotNull RbsMethodType methodType) {
    return ObjectUtils.tryCast(methodType.getParent(), RbsMethodMemberImpl.class);
  }

  @Nullable
  public static RbsMethodMemberImpl getByVisibilityModifier(@NotNull RbsVisibilityModifier modifier) {
    return ObjectUtils.tryCast(modifier.getParent(), RbsMethodMemberImpl.class);
  }
}
