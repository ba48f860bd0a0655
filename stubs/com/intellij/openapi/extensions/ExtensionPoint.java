// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.extensions;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface ExtensionPoint<T> {
  @NotNull List<T> getExtensions();
}
