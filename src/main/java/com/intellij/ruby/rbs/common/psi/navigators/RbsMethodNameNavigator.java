/*
 * Lifts a leaf token up to its enclosing method-name node, and accepts only tokens of the
 * RBS_TMETHOD_NAME element type.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.impl.RbsMethodNameImpl;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsMethodNameNavigator {
  private RbsMethodNameNavigator() { }

  @Nullable
  public static RbsMethodNameImpl getByElement(@NotNull PsiElement element) {
    // The element type is checked first, so a token of any other type gives null whatever its
    // parent is; a matching token whose parent is not a method-name node also gives null.
    return PsiUtilCore.getElementType(element) == RbsElementTypesGenerated.RBS_TMETHOD_NAME
           ? ObjectUtils.tryCast(element.getParent(), RbsMethodNameImpl.class) : null;
  }
}
