// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import org.jetbrains.annotations.NotNull;

public final class Wrap {
  private final @NotNull WrapType myType;

  private Wrap(@NotNull WrapType type) {
    myType = type;
  }

  /**
   * The plain formatter of the host applies no wraps, so {@code wrapFirstElement} is not kept.
   */
  public static @NotNull Wrap createWrap(@NotNull WrapType type, boolean wrapFirstElement) {
    return new Wrap(type);
  }

  public @NotNull WrapType getType() {
    return myType;
  }
}
