// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.util;

import org.jetbrains.annotations.NotNull;

public interface KeyedLazyInstance<T> {
  @NotNull String getKey();

  @NotNull T getInstance();
}
