/*
 * Walks one level up from a class-name node or a superclass node to the class declaration that
 * holds it, and returns null when the direct parent is not a class declaration.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsClassNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsSuperClassElement;
import com.intellij.ruby.rbs.common.psi.impl.RbsClassDeclImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsClassDeclarationNavigator {
  private RbsClassDeclarationNavigator() { }

  @Nullable
  public static RbsClassDeclImpl getByClassName(@NotNull RbsClassNameElement className) {
    return ObjectUtils.tryCast(className.getParent(), RbsClassDeclImpl.class);
  }

  @Nullable
  public static RbsClassDeclImpl getBySuperclass(@NotNull RbsSuperClassElement superclassElement) {
    return ObjectUtils.tryCast(superclassElement.getParent(), RbsClassDeclImpl.class);
  }
}
