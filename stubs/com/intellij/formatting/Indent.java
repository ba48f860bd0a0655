// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import org.jetbrains.annotations.NotNull;

public final class Indent {
  /**
   * Three types only; the platform's Indent.Type also has LABEL and SPACES, among others.
   */
  public enum Type {
    NONE,
    NORMAL,
    CONTINUATION
  }

  private static final Indent NONE = new Indent(Type.NONE);
  private static final Indent NORMAL = new Indent(Type.NORMAL);
  private static final Indent CONTINUATION = new Indent(Type.CONTINUATION);

  private final @NotNull Type myType;

  private Indent(@NotNull Type type) {
    myType = type;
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

  public @NotNull Type getType() {
    return myType;
  }
}
