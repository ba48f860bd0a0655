// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.extensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain static registry of named extension points and their extensions, filled by the host from the plug-in
 * descriptor.
 */
public final class Extensions {
  private static final Map<String, List<Object>> ourPoints = new ConcurrentHashMap<>();

  private Extensions() {
  }

  public static void registerExtensionPoint(@NotNull String name) {
    ourPoints.putIfAbsent(name, Collections.synchronizedList(new ArrayList<>()));
  }

  public static void registerExtension(@NotNull String epName, @NotNull Object extension) {
    List<Object> extensions = ourPoints.get(epName);
    if (extensions == null) {
      throw new IllegalArgumentException("Extension point is not declared: " + epName);
    }
    extensions.add(extension);
  }

  @SuppressWarnings("unchecked")
  public static <T> @Nullable ExtensionPoint<T> getPoint(@NotNull String name) {
    List<Object> extensions = ourPoints.get(name);
    if (extensions == null) {
      return null;
    }
    return () -> {
      synchronized (extensions) {
        return List.copyOf((List<T>)extensions);
      }
    };
  }
}
