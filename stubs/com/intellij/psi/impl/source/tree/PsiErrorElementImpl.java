// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.psi.PsiErrorElement;

import org.jetbrains.annotations.NotNull;

public class PsiErrorElementImpl extends ASTWrapperPsiElement implements PsiErrorElement {
  public PsiErrorElementImpl(@NotNull ErrorElement node) {
    super(node);
  }

  @Override
  public @NotNull String getErrorDescription() {
    return ((ErrorElement)getNode()).getErrorDescription();
  }

  @Override
  public String toString() {
    return "PsiErrorElement:" + getErrorDescription();
  }
}
