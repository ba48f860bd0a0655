// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.ui;

import org.jetbrains.annotations.NotNull;

import javax.swing.Icon;
import java.awt.Component;
import java.awt.Graphics;

/**
 * A blank 16x16 icon that paints nothing; it stands for every named icon of the host.
 */
public final class PlaceholderIcon implements Icon {
  private static final int SIZE = 16;
  private final @NotNull String myName;

  public PlaceholderIcon(@NotNull String name) {
    myName = name;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
  }

  @Override
  public int getIconWidth() {
    return SIZE;
  }

  @Override
  public int getIconHeight() {
    return SIZE;
  }

  @Override
  public String toString() {
    return myName;
  }
}
