// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.PsiWhiteSpace;

import org.jetbrains.annotations.NotNull;

public class PsiWhiteSpaceImpl extends LeafPsiElement implements PsiWhiteSpace {
  public PsiWhiteSpaceImpl(@NotNull LeafElement node) {
    super(node);
  }

  @Override
  public String toString() {
    return "PsiWhiteSpace";
  }
}
