// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util.io;

import org.jetbrains.annotations.NotNull;

public final class FileUtilRt {
  private FileUtilRt() {
  }

  /**
   * Drops everything from the last '.', so "foo.rbs" gives "foo".
   */
  public static @NotNull String getNameWithoutExtension(@NotNull String name) {
    int index = name.lastIndexOf('.');
    return index < 0 ? name : name.substring(0, index);
  }
}
