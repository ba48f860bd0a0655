// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;

public final class WhitespacesBinders {
  /**
   * Leading whitespace and comments stay outside the element.
   */
  public static final WhitespacesAndCommentsBinder DEFAULT_LEFT_BINDER = (tokens, atStreamEdge, getter) -> tokens.size();

  /**
   * Trailing whitespace and comments stay outside the element.
   */
  public static final WhitespacesAndCommentsBinder DEFAULT_RIGHT_BINDER = (tokens, atStreamEdge, getter) -> 0;

  private WhitespacesBinders() {
  }

  /**
   * Binds the run from the first comment of the set before the element.
   */
  public static @NotNull WhitespacesAndCommentsBinder leadingCommentsBinder(@NotNull TokenSet commentTypes) {
    return (tokens, atStreamEdge, getter) -> {
      for (int i = 0; i < tokens.size(); i++) {
        if (commentTypes.contains(tokens.get(i))) return i;
      }
      return tokens.size();
    };
  }

  /**
   * Binds the run up to and including the last comment of the set after the element.
   */
  public static @NotNull WhitespacesAndCommentsBinder trailingCommentsBinder(@NotNull TokenSet commentTypes) {
    return (tokens, atStreamEdge, getter) -> {
      for (int i = tokens.size() - 1; i >= 0; i--) {
        if (commentTypes.contains(tokens.get(i))) return i + 1;
      }
      return 0;
    };
  }
}
