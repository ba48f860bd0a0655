// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Feeds a parser the tokens of a text, whitespace and comments skipped, and builds the tree from
 * the markers the parser places.
 */
public interface PsiBuilder {
  @NotNull CharSequence getOriginalText();

  /**
   * The current token's type; null at the end.
   */
  @Nullable IElementType getTokenType();

  @Nullable String getTokenText();

  void advanceLexer();

  boolean eof();

  /**
   * The start offset of the current token.
   */
  int getCurrentOffset();

  /**
   * The type of the {@code steps}-th token after the current one, whitespace and comments skipped.
   */
  @Nullable IElementType lookAhead(int steps);

  /**
   * The type of the raw token (whitespace and comments included) {@code steps} away from the current
   * one; null outside the token stream.
   */
  @Nullable IElementType rawLookup(int steps);

  /**
   * The start offset of the raw token {@code steps} away from the current one.
   */
  int rawTokenTypeStart(int steps);

  int rawTokenIndex();

  void remapCurrentToken(@NotNull IElementType type);

  @NotNull Marker mark();

  /**
   * Places an empty error element before the current token.
   */
  void error(@NotNull String message);

  @NotNull ASTNode getTreeBuilt();

  interface Marker {
    /**
     * A new marker that starts where this one starts and encloses it.
     */
    @NotNull Marker precede();

    void drop();

    /**
     * Rewinds the builder to this marker and forgets everything done since it was made.
     */
    void rollbackTo();

    void done(@NotNull IElementType type);

    /**
     * Turns the marker's tokens into one leaf of the type.
     */
    void collapse(@NotNull IElementType type);

    void doneBefore(@NotNull IElementType type, @NotNull Marker before);

    /**
     * Closes the marker as an error element over the tokens consumed since it was made.
     */
    void error(@NotNull String message);

    void errorBefore(@NotNull String message, @NotNull Marker before);

    void setCustomEdgeTokenBinders(@Nullable WhitespacesAndCommentsBinder left, @Nullable WhitespacesAndCommentsBinder right);
  }
}
