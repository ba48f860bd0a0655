// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.util;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * A (key, instance) pair whose instance is created by the supplier on first request and then kept.
 */
public final class KeyedLazyInstanceImpl<T> implements KeyedLazyInstance<T> {
  private final @NotNull String myKey;
  private Supplier<? extends T> mySupplier;
  private T myInstance;

  public KeyedLazyInstanceImpl(@NotNull String key, @NotNull Supplier<? extends T> supplier) {
    myKey = key;
    mySupplier = supplier;
  }

  @Override
  public @NotNull String getKey() {
    return myKey;
  }

  @Override
  public synchronized @NotNull T getInstance() {
    if (mySupplier != null) {
      myInstance = Objects.requireNonNull(mySupplier.get());
      mySupplier = null;
    }
    return myInstance;
  }
}
