// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.PsiElement;
import com.intellij.psi.TokenType;

import org.jetbrains.annotations.NotNull;

/**
 * A composite node of type ERROR_ELEMENT carrying the parse error message.
 */
public class ErrorElement extends CompositeElement {
  private final String myErrorDescription;

  public ErrorElement(@NotNull String errorDescription) {
    super(TokenType.ERROR_ELEMENT);
    myErrorDescription = errorDescription;
  }

  public @NotNull String getErrorDescription() {
    return myErrorDescription;
  }

  @Override
  protected PsiElement createPsi() {
    return new PsiErrorElementImpl(this);
  }
}
