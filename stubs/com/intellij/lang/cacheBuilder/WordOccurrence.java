// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang.cacheBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A word at [start, end) of the base text.
 */
public final class WordOccurrence {
  public enum Kind {
    CODE,
    COMMENTS,
    LITERALS
  }

  private final CharSequence myBaseText;
  private final int myStart;
  private final int myEnd;
  private final Kind myKind;

  public WordOccurrence(@NotNull CharSequence baseText, int start, int end, @Nullable Kind kind) {
    myBaseText = baseText;
    myStart = start;
    myEnd = end;
    myKind = kind;
  }

  public @NotNull CharSequence getBaseText() {
    return myBaseText;
  }

  public int getStart() {
    return myStart;
  }

  public int getEnd() {
    return myEnd;
  }

  public @Nullable Kind getKind() {
    return myKind;
  }

  @Override
  public String toString() {
    return myKind + ":" + myBaseText.subSequence(myStart, myEnd);
  }
}
