// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Lexer {
  public final void start(@NotNull CharSequence buffer) {
    start(buffer, 0, buffer.length(), 0);
  }

  public abstract void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState);

  /**
   * The lexer state before the current token.
   */
  public abstract int getState();

  /**
   * The current token's type; null at the end.
   */
  public abstract @Nullable IElementType getTokenType();

  public abstract int getTokenStart();

  public abstract int getTokenEnd();

  public abstract void advance();

  public abstract @NotNull CharSequence getBufferSequence();

  public abstract int getBufferEnd();
}
