// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import org.jetbrains.annotations.NotNull;

public final class Indent {
  public enum Type {
    NONE,
    NORMAL,
    CONTINUATION,
    CONTINUATION_WITHOUT_FIRST,
    SPACES
  }

  private static final Indent NONE = new Indent(Type.NONE, 0);
  private static final Indent NORMAL = new Indent(Type.NORMAL, 0);
  private static final Indent CONTINUATION = new Indent(Type.CONTINUATION, 0);
  private static final Indent CONTINUATION_WITHOUT_FIRST = new Indent(Type.CONTINUATION_WITHOUT_FIRST, 0);

  private final @NotNull Type myType;
  private final int mySpaces;

  private Indent(@NotNull Type type, int spaces) {
    myType = type;
    mySpaces = spaces;
  }

  public static @NotNull Indent getNoneIndent() {
    return NONE;
  }

  public static @NotNull Indent getNormalIndent() {
    return NORMAL;
  }

  public static @NotNull Indent getContinuationIndent() {
    return CONTINUATION;
  }

  public static @NotNull Indent getContinuationWithoutFirstIndent() {
    return CONTINUATION_WITHOUT_FIRST;
  }

  public static @NotNull Indent getSpaceIndent(int spaces) {
    return new Indent(Type.SPACES, spaces);
  }

  public @NotNull Type getType() {
    return myType;
  }

  /**
   * The number of spaces of a {@link Type#SPACES} indent; 0 for the other types.
   */
  public int getSpaces() {
    return mySpaces;
  }
}
