// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.PsiElementBase;

import org.jetbrains.annotations.NotNull;

/**
 * A PSI element that wraps one AST node.
 */
public class ASTWrapperPsiElement extends PsiElementBase {
  private final ASTNode myNode;

  public ASTWrapperPsiElement(@NotNull ASTNode node) {
    myNode = node;
  }

  @Override
  public @NotNull ASTNode getNode() {
    return myNode;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + myNode.getElementType() + ")";
  }
}
