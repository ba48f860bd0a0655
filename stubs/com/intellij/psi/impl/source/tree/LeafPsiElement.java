// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.extapi.psi.ASTWrapperPsiElement;

import org.jetbrains.annotations.NotNull;

/**
 * The PSI of a token.
 */
public class LeafPsiElement extends ASTWrapperPsiElement {
  public LeafPsiElement(@NotNull LeafElement node) {
    super(node);
  }

  @Override
  public String toString() {
    return "PsiElement(" + getNode().getElementType() + ")";
  }
}
