// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package org.jetbrains.plugins.ruby.utils;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public final class NamingConventions {
  private NamingConventions() {
  }

  /**
   * CamelCase to snake_case: "FooBar" gives "foo_bar", "HTTPServer" gives "http_server". A word starts at an upper
   * case letter after a lower case letter or digit, or at the last upper case letter of a run followed by a lower case
   * one.
   */
  public static @NotNull String toUnderscoreCase(@NotNull String name) {
    StringBuilder result = new StringBuilder(name.length() + 4);
    for (int i = 0; i < name.length(); i++) {
      char ch = name.charAt(i);
      if (i > 0 && Character.isUpperCase(ch)) {
        char prev = name.charAt(i - 1);
        boolean nextIsLower = i + 1 < name.length() && Character.isLowerCase(name.charAt(i + 1));
        if (Character.isLowerCase(prev) || Character.isDigit(prev) || (Character.isUpperCase(prev) && nextIsLower)) {
          result.append('_');
        }
      }
      result.append(ch);
    }
    return result.toString().toLowerCase(Locale.ROOT);
  }
}
