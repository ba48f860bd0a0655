// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;

import org.jetbrains.annotations.NotNull;

/**
 * What a formatting model is built for: the file of an element (whose node is the root to format) and the settings.
 */
public final class FormattingContext {
  private final @NotNull PsiFile myContainingFile;
  private final @NotNull CodeStyleSettings myCodeStyleSettings;

  private FormattingContext(@NotNull PsiFile containingFile, @NotNull CodeStyleSettings codeStyleSettings) {
    myContainingFile = containingFile;
    myCodeStyleSettings = codeStyleSettings;
  }

  public static @NotNull FormattingContext create(@NotNull PsiElement element, @NotNull CodeStyleSettings settings) {
    PsiFile file = element instanceof PsiFile psiFile ? psiFile : element.getContainingFile();
    return new FormattingContext(file, settings);
  }

  public @NotNull CodeStyleSettings getCodeStyleSettings() {
    return myCodeStyleSettings;
  }

  public @NotNull ASTNode getNode() {
    return myContainingFile.getNode();
  }

  public @NotNull PsiFile getContainingFile() {
    return myContainingFile;
  }
}
