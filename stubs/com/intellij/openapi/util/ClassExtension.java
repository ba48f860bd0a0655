// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util;

import com.intellij.openapi.extensions.ExtensionPoint;
import com.intellij.openapi.extensions.Extensions;
import com.intellij.util.KeyedLazyInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Instances registered on an extension point against class names; {@link #forClass} finds the one for a class or its
 * nearest supertype.
 */
public class ClassExtension<T> {
  private final @NotNull String myEpName;

  public ClassExtension(@NotNull String epName) {
    myEpName = epName;
  }

  public @Nullable ExtensionPoint<KeyedLazyInstance<T>> getPoint() {
    return Extensions.getPoint(myEpName);
  }

  /**
   * The instance whose key is the name of the class, else of its nearest superclass or interface (breadth-first),
   * {@code Object} last.
   */
  public @Nullable T forClass(@NotNull Class<?> aClass) {
    ExtensionPoint<KeyedLazyInstance<T>> point = getPoint();
    if (point == null) {
      return null;
    }
    List<KeyedLazyInstance<T>> extensions = point.getExtensions();
    Deque<Class<?>> queue = new ArrayDeque<>();
    Set<Class<?>> visited = new HashSet<>();
    queue.add(aClass);
    while (!queue.isEmpty()) {
      Class<?> current = queue.poll();
      if (!visited.add(current)) {
        continue;
      }
      T instance = find(extensions, current);
      if (instance != null) {
        return instance;
      }
      if (current.getSuperclass() != null && current.getSuperclass() != Object.class) {
        queue.add(current.getSuperclass());
      }
      queue.addAll(List.of(current.getInterfaces()));
    }
    return find(extensions, Object.class);
  }

  private static <T> @Nullable T find(@NotNull List<KeyedLazyInstance<T>> extensions, @NotNull Class<?> aClass) {
    for (KeyedLazyInstance<T> extension : extensions) {
      if (extension.getKey().equals(aClass.getName())) {
        return extension.getInstance();
      }
    }
    return null;
  }
}
