// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij;

import org.jetbrains.annotations.NotNull;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.function.Supplier;

/**
 * Reads messages from the resource bundle {@code pathToBundle} through the class loader of {@code bundleClass}.
 */
public class DynamicBundle {
  private final @NotNull Class<?> myBundleClass;
  private final @NotNull String myPathToBundle;
  private volatile ResourceBundle myBundle;

  public DynamicBundle(@NotNull Class<?> bundleClass, @NotNull String pathToBundle) {
    myBundleClass = bundleClass;
    myPathToBundle = pathToBundle;
  }

  public @NotNull String getMessage(@NotNull String key, Object @NotNull ... params) {
    String pattern = getBundle().getString(key);
    return params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }

  public @NotNull Supplier<String> getLazyMessage(@NotNull String key, Object @NotNull ... params) {
    return () -> getMessage(key, params);
  }

  private @NotNull ResourceBundle getBundle() {
    ResourceBundle bundle = myBundle;
    if (bundle == null) {
      bundle = ResourceBundle.getBundle(myPathToBundle, Locale.ROOT, myBundleClass.getClassLoader());
      myBundle = bundle;
    }
    return bundle;
  }
}
