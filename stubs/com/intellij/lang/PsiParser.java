// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public interface PsiParser {
  /**
   * Parses the builder's tokens under a root marker of type {@code root} and returns
   * {@code builder.getTreeBuilt()}.
   */
  @NotNull ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder);
}
