// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.util.containers;

import com.intellij.openapi.util.Condition;
import com.intellij.util.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ContainerUtil {
  private ContainerUtil() {
  }

  public static <T, V> @NotNull List<V> map(@NotNull Iterable<? extends T> iterable,
                                            @NotNull Function<? super T, ? extends V> mapping) {
    List<V> result = new ArrayList<>();
    for (T t : iterable) {
      result.add(mapping.fun(t));
    }
    return result;
  }

  public static <T, V> @NotNull List<V> map(T @NotNull [] array, @NotNull Function<? super T, ? extends V> mapping) {
    return map(Arrays.asList(array), mapping);
  }

  public static <T> @NotNull List<T> filter(@NotNull Collection<? extends T> collection, @NotNull Condition<? super T> condition) {
    List<T> result = new ArrayList<>();
    for (T t : collection) {
      if (condition.value(t)) {
        result.add(t);
      }
    }
    return result;
  }

  public static <T> @NotNull List<T> filterIsInstance(@NotNull Collection<?> collection, @NotNull Class<T> aClass) {
    List<T> result = new ArrayList<>();
    for (Object o : collection) {
      if (aClass.isInstance(o)) {
        result.add(aClass.cast(o));
      }
    }
    return result;
  }

  public static <T, V> @NotNull List<V> flatMap(@NotNull Iterable<? extends T> iterable,
                                                @NotNull Function<? super T, ? extends List<? extends V>> mapping) {
    List<V> result = new ArrayList<>();
    for (T t : iterable) {
      result.addAll(mapping.fun(t));
    }
    return result;
  }

  public static <T> @Nullable T find(@NotNull Iterable<? extends T> iterable, @NotNull Condition<? super T> condition) {
    for (T t : iterable) {
      if (condition.value(t)) {
        return t;
      }
    }
    return null;
  }

  public static <T> @Nullable T find(T @NotNull [] array, @NotNull Condition<? super T> condition) {
    return find(Arrays.asList(array), condition);
  }

  public static <T> @Nullable T findLast(@NotNull List<? extends T> list, @NotNull Condition<? super T> condition) {
    for (int i = list.size() - 1; i >= 0; i--) {
      T t = list.get(i);
      if (condition.value(t)) {
        return t;
      }
    }
    return null;
  }

  public static <T> boolean exists(@NotNull Iterable<? extends T> iterable, @NotNull Condition<? super T> condition) {
    for (T t : iterable) {
      if (condition.value(t)) {
        return true;
      }
    }
    return false;
  }

  public static <T> @Nullable T getFirstItem(@Nullable List<? extends T> items) {
    return items == null || items.isEmpty() ? null : items.get(0);
  }

  public static <T> @Nullable T getLastItem(@Nullable List<? extends T> items) {
    return items == null || items.isEmpty() ? null : items.get(items.size() - 1);
  }

  public static <T> @Nullable T getOnlyItem(@Nullable Collection<? extends T> items) {
    return items == null || items.size() != 1 ? null : items.iterator().next();
  }

  public static <T> T getOrElse(@NotNull List<? extends T> list, int index, T defaultValue) {
    return index >= 0 && index < list.size() ? list.get(index) : defaultValue;
  }

  public static <T> int indexOf(@NotNull List<? extends T> list, @NotNull Condition<? super T> condition) {
    for (int i = 0; i < list.size(); i++) {
      if (condition.value(list.get(i))) {
        return i;
      }
    }
    return -1;
  }
}
