/*
 * Walks from a class-name node or a module self-type node up one level to the module declaration
 * that contains it, and returns null when that parent is not a module declaration.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsClassNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleSelfType;
import com.intellij.ruby.rbs.common.psi.impl.RbsModuleDeclImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsModuleDeclarationNavigator {
  private RbsModuleDeclarationNavigator() { }

  @Nullable
  public static RbsModuleDeclImpl getByClassName(@NotNull RbsClassNameElement className) {
    return ObjectUtils.tryCast(className.getParent(), RbsModuleDeclImpl.class);
  }

  @Nullable
  public static RbsModuleDeclImpl getBySelfType(@NotNull RbsModuleSelfType selfType) {
    return ObjectUtils.tryCast(selfType.getParent(), RbsModuleDeclImpl.class);
  }
}
