// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

import org.jetbrains.annotations.NotNull;

/**
 * The PSI of a parse error.
 */
public interface PsiErrorElement extends PsiElement {
  @NotNull String getErrorDescription();
}
