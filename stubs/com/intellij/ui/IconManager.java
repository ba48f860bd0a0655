// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.ui;

import org.jetbrains.annotations.NotNull;

import javax.swing.Icon;
import java.awt.Component;
import java.awt.Graphics;

public abstract class IconManager {
  private static final IconManager ourInstance = new IconManager() {
  };

  public static @NotNull IconManager getInstance() {
    return ourInstance;
  }

  /**
   * The icons placed side by side: the width is the sum of theirs, the height the largest.
   */
  public @NotNull Icon createRowIcon(Icon @NotNull ... icons) {
    Icon[] row = icons.clone();
    return new Icon() {
      @Override
      public void paintIcon(Component c, Graphics g, int x, int y) {
        int offset = x;
        for (Icon icon : row) {
          icon.paintIcon(c, g, offset, y);
          offset += icon.getIconWidth();
        }
      }

      @Override
      public int getIconWidth() {
        int width = 0;
        for (Icon icon : row) {
          width += icon.getIconWidth();
        }
        return width;
      }

      @Override
      public int getIconHeight() {
        int height = 0;
        for (Icon icon : row) {
          height = Math.max(height, icon.getIconHeight());
        }
        return height;
      }
    };
  }
}
