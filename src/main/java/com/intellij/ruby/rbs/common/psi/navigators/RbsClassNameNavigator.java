/*
 * Lifts a leaf token up to its enclosing class-name node, and accepts only tokens of the
 * RBS_TUIDENT element type.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.impl.RbsClassNameImpl;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsClassNameNavigator {
  private RbsClassNameNavigator() { }

  @Nullable
  public static RbsClassNameImpl getByElement(@NotNull PsiElement element) {
    // The token type is checked before the cast, so a token of any other type yields null even
    // when its parent is a class-name node; a matching token with some other parent also gives
    // null.
    return PsiUtilCore.getElementType(element) == RbsElementTypesGenerated.RBS_TUIDENT
           ? ObjectUtils.tryCast(element.getParent(), RbsClassNameImpl.class) : null;
  }
}
