// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A node of the syntax tree: a leaf token or a composite with child nodes.
 */
public interface ASTNode {
  @NotNull IElementType getElementType();

  @NotNull String getText();

  @NotNull CharSequence getChars();

  /**
   * The absolute range in the file.
   */
  @NotNull TextRange getTextRange();

  int getStartOffset();

  int getTextLength();

  @Nullable ASTNode getTreeParent();

  @Nullable ASTNode getFirstChildNode();

  @Nullable ASTNode getLastChildNode();

  @Nullable ASTNode getTreeNext();

  @Nullable ASTNode getTreePrev();

  /**
   * The direct children whose type is in the filter; all of them for a null filter.
   */
  ASTNode @NotNull [] getChildren(@Nullable TokenSet filter);

  @Nullable ASTNode findChildByType(@NotNull IElementType type);

  @Nullable ASTNode findChildByType(@NotNull TokenSet types);

  /**
   * The PSI of this node, made once and cached.
   */
  PsiElement getPsi();
}
