// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import org.jetbrains.annotations.Nullable;

public final class ChildAttributes {
  private final @Nullable Indent myChildIndent;
  private final @Nullable Alignment myAlignment;

  public ChildAttributes(@Nullable Indent childIndent, @Nullable Alignment alignment) {
    myChildIndent = childIndent;
    myAlignment = alignment;
  }

  public @Nullable Indent getChildIndent() {
    return myChildIndent;
  }

  public @Nullable Alignment getAlignment() {
    return myAlignment;
  }
}
