// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util;

import org.jetbrains.annotations.NotNull;

import javax.swing.Icon;
import java.awt.Component;
import java.awt.Graphics;
import java.util.function.Supplier;

public final class IconLoader {
  private IconLoader() {
  }

  /**
   * An icon that asks the supplier for the real icon on first use and then delegates to it.
   */
  public static @NotNull Icon createLazy(@NotNull Supplier<? extends Icon> producer) {
    NotNullLazyValue<Icon> icon = NotNullLazyValue.lazy(producer);
    return new Icon() {
      @Override
      public void paintIcon(Component c, Graphics g, int x, int y) {
        icon.getValue().paintIcon(c, g, x, y);
      }

      @Override
      public int getIconWidth() {
        return icon.getValue().getIconWidth();
      }

      @Override
      public int getIconHeight() {
        return icon.getValue().getIconHeight();
      }
    };
  }
}
