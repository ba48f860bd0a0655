// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.util;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.Nullable;

public final class PsiUtilCore {
  private PsiUtilCore() {
  }

  public static @Nullable IElementType getElementType(@Nullable PsiElement element) {
    if (element instanceof StubBasedPsiElementBase<?> stubBased) return stubBased.getIElementType();
    return element == null ? null : getElementType(element.getNode());
  }

  public static @Nullable IElementType getElementType(@Nullable ASTNode node) {
    return node == null ? null : node.getElementType();
  }
}
