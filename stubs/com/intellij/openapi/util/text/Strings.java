// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util.text;

import com.intellij.util.Function;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.StringJoiner;

public final class Strings {
  private Strings() {
  }

  public static <T> @NotNull String join(@NotNull Collection<? extends T> items,
                                         @NotNull Function<? super T, String> toString,
                                         @NotNull String separator) {
    StringJoiner joiner = new StringJoiner(separator);
    for (T item : items) {
      // Here null and empty results still get joined; the platform's join skips them.
      joiner.add(toString.fun(item));
    }
    return joiner.toString();
  }

  public static @NotNull String trimEnd(@NotNull String s, @NotNull String suffix) {
    return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
  }
}
