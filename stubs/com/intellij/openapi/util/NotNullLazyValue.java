// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;
import java.util.function.Supplier;

public final class NotNullLazyValue<T> {
  private Supplier<? extends T> mySupplier;
  private T myValue;

  private NotNullLazyValue(@NotNull Supplier<? extends T> supplier) {
    mySupplier = supplier;
  }

  public static <T> @NotNull NotNullLazyValue<T> lazy(@NotNull Supplier<? extends T> supplier) {
    return new NotNullLazyValue<>(supplier);
  }

  public @NotNull T getValue() {
    if (mySupplier != null) {
      myValue = Objects.requireNonNull(mySupplier.get());
      mySupplier = null;
    }
    return myValue;
  }
}
