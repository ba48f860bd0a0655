package com.intellij.ruby.rbs.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable fully qualified name, a list of segments printed joined by "::". A segment added by
 * {@link #concat} is kept as written and may itself hold "::"; {@link #split} breaks such segments
 * up. Equality compares the split segments, so concat(A, "B::C") equals of("A::B::C").
 * Every failure gives the shared {@link #INVALID} instance, which callers compare by identity.
 */
public final class Fqn {
  public static final @NotNull Fqn INVALID = new Fqn(List.of());

  private static final String SEPARATOR = "::";

  private final List<String> mySegments;

  private Fqn(@NotNull List<String> segments) {
    mySegments = List.copyOf(segments);
  }

  /**
   * Parses "A::B::C"; a leading "::" (an absolute name) is dropped. Null, blank text or an empty
   * segment ("A::", "A::::B") gives {@link #INVALID}.
   */
  public static @NotNull Fqn of(@Nullable String name) {
    final List<String> segments = parse(name);
    return segments != null ? new Fqn(segments) : INVALID;
  }

  /**
   * Appends name, kept as one segment, to prefix. An absolute name ("::A") ignores the prefix, and
   * an INVALID prefix gives the name alone. An invalid name gives {@link #INVALID}.
   */
  public static @NotNull Fqn concat(@NotNull Fqn prefix, @NotNull String name) {
    if (prefix == INVALID || name.startsWith(SEPARATOR) || parse(name) == null) {
      return of(name);
    }
    final List<String> segments = new ArrayList<>(prefix.mySegments);
    segments.add(name);
    return new Fqn(segments);
  }

  /**
   * The same name with every segment split on "::".
   */
  public @NotNull Fqn split() {
    return this == INVALID ? INVALID : new Fqn(splitSegments());
  }

  /**
   * The last segment as stored, or null for {@link #INVALID}.
   */
  public @Nullable String getName() {
    return mySegments.isEmpty() ? null : mySegments.getLast();
  }

  private @NotNull List<String> splitSegments() {
    return mySegments.stream().flatMap(it -> Arrays.stream(it.split(SEPARATOR, -1))).toList();
  }

  private static @Nullable List<String> parse(@Nullable String name) {
    if (name == null) return null;
    final String text = name.startsWith(SEPARATOR) ? name.substring(SEPARATOR.length()) : name;
    if (text.isBlank()) return null;
    final List<String> segments = Arrays.asList(text.split(SEPARATOR, -1));
    return segments.stream().anyMatch(String::isBlank) ? null : segments;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    return splitSegments().equals(((Fqn)obj).splitSegments());
  }

  @Override
  public int hashCode() {
    return splitSegments().hashCode();
  }

  @Override
  public @NotNull String toString() {
    return String.join(SEPARATOR, mySegments);
  }
}
