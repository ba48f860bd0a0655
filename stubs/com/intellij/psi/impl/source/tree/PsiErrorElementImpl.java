// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.impl.PsiElementBase;

import org.jetbrains.annotations.NotNull;

public class PsiErrorElementImpl extends PsiElementBase implements PsiErrorElement {
  private final ErrorElement myNode;

  public PsiErrorElementImpl(@NotNull ErrorElement node) {
    myNode = node;
  }

  @Override
  public @NotNull ASTNode getNode() {
    return myNode;
  }

  @Override
  public @NotNull String getErrorDescription() {
    return myNode.getErrorDescription();
  }

  @Override
  public String toString() {
    return "PsiErrorElement:" + getErrorDescription();
  }
}
