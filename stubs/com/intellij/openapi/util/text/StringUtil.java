// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util.text;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.StringJoiner;

public final class StringUtil {
  private StringUtil() {
  }

  /**
   * Keeps only the characters the filter accepts.
   */
  public static @NotNull String strip(@NotNull String s, @NotNull CharFilter filter) {
    StringBuilder result = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      if (filter.accept(ch)) {
        result.append(ch);
      }
    }
    return result.toString();
  }

  public static int countNewLines(@NotNull CharSequence text) {
    int count = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == '\n') {
        count++;
      }
    }
    return count;
  }

  public static boolean containsLineBreak(@NotNull CharSequence text) {
    for (int i = 0; i < text.length(); i++) {
      char ch = text.charAt(i);
      if (ch == '\n' || ch == '\r') {
        return true;
      }
    }
    return false;
  }

  /**
   * Null for null or empty text, and for blank text when {@code nullizeSpaces} is true.
   */
  public static @Nullable String nullize(@Nullable String s, boolean nullizeSpaces) {
    if (s == null || s.isEmpty() || (nullizeSpaces && s.isBlank())) {
      return null;
    }
    return s;
  }

  public static @NotNull String notNullize(@Nullable String s) {
    return s == null ? "" : s;
  }

  public static @NotNull String trimStart(@NotNull String s, @NotNull String prefix) {
    return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
  }

  public static @NotNull String trimEnd(@NotNull String s, @NotNull String suffix) {
    return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
  }

  public static @NotNull String trimLeading(@NotNull String s, char ch) {
    int index = 0;
    while (index < s.length() && s.charAt(index) == ch) {
      index++;
    }
    return s.substring(index);
  }

  public static @Nullable String substringBefore(@NotNull String text, @NotNull String subString) {
    int index = text.indexOf(subString);
    return index < 0 ? null : text.substring(0, index);
  }

  public static @Nullable String substringAfter(@NotNull String text, @NotNull String subString) {
    int index = text.indexOf(subString);
    return index < 0 ? null : text.substring(index + subString.length());
  }

  public static @Nullable String substringAfterLast(@NotNull String text, @NotNull String subString) {
    int index = text.lastIndexOf(subString);
    return index < 0 ? null : text.substring(index + subString.length());
  }

  public static @NotNull String join(@NotNull Iterable<?> items, @NotNull String separator) {
    StringJoiner joiner = new StringJoiner(separator);
    for (Object item : items) {
      joiner.add(String.valueOf(item));
    }
    return joiner.toString();
  }

  /**
   * Puts a backslash before each occurrence of {@code ch}.
   */
  public static @NotNull String escapeChar(@NotNull String s, char ch) {
    return s.replace(String.valueOf(ch), "\\" + ch);
  }

  /**
   * Turns each run of whitespace into one space and drops leading and trailing whitespace.
   */
  public static @NotNull String collapseWhiteSpace(@NotNull CharSequence text) {
    return text.toString().strip().replaceAll("\\s+", " ");
  }
}
