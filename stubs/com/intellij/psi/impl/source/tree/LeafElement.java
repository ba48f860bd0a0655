// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.PsiElement;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

/**
 * A token node holding its own text.
 */
public class LeafElement extends TreeElement {
  private final CharSequence myText;

  public LeafElement(@NotNull IElementType type, @NotNull CharSequence text) {
    super(type);
    myText = text;
  }

  @Override
  public @NotNull CharSequence getChars() {
    return myText;
  }

  @Override
  public int getTextLength() {
    return myText.length();
  }

  @Override
  protected PsiElement createPsi() {
    return getElementType() == TokenType.WHITE_SPACE ? new PsiWhiteSpaceImpl(this) : new LeafPsiElement(this);
  }
}
