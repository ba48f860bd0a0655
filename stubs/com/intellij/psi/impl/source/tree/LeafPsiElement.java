// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.PsiElementBase;

import org.jetbrains.annotations.NotNull;

/**
 * The PSI of a token.
 */
public class LeafPsiElement extends PsiElementBase {
  private final LeafElement myNode;

  public LeafPsiElement(@NotNull LeafElement node) {
    myNode = node;
  }

  @Override
  public @NotNull ASTNode getNode() {
    return myNode;
  }

  @Override
  public String toString() {
    return "PsiElement(" + myNode.getElementType() + ")";
  }
}
