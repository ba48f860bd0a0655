// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectUtils {
  private ObjectUtils() {
  }

  public static <T, R> @Nullable R doIfNotNull(@Nullable T obj, @NotNull Function<? super T, ? extends R> function) {
    return obj == null ? null : function.fun(obj);
  }

  public static <T> @Nullable T tryCast(@Nullable Object obj, @NotNull Class<T> clazz) {
    return clazz.isInstance(obj) ? clazz.cast(obj) : null;
  }

  public static <T> @Nullable T coalesce(@Nullable T first, @Nullable T second) {
    return first != null ? first : second;
  }
}
