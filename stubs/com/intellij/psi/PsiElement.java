// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

/**
 * An element of the program's structure tree. Equality is identity.
 */
public interface PsiElement {
  PsiElement[] EMPTY_ARRAY = new PsiElement[0];

  String getText();

  ASTNode getNode();

  @Nullable PsiElement getParent();

  /**
   * Children include leaf tokens (whitespace and comments too).
   */
  @Nullable PsiElement getFirstChild();

  @Nullable PsiElement getLastChild();

  @Nullable PsiElement getNextSibling();

  @Nullable PsiElement getPrevSibling();

  PsiElement @NotNull [] getChildren();

  TextRange getTextRange();

  int getTextOffset();

  PsiFile getContainingFile();

  Project getProject();

  void accept(@NotNull PsiElementVisitor visitor);

  void acceptChildren(@NotNull PsiElementVisitor visitor);

  default @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return Collections.emptyList();
  }

  default @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return Collections.emptyList();
  }
}
