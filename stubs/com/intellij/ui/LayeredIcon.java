// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.ui;

import org.jetbrains.annotations.NotNull;

import javax.swing.Icon;
import java.awt.Component;
import java.awt.Graphics;
import java.util.function.Supplier;

/**
 * Icons stacked on top of each other; the layers are produced on first use.
 */
public final class LayeredIcon implements Icon {
  private Supplier<Icon[]> myLayersSupplier;
  private Icon[] myLayers;

  private LayeredIcon(@NotNull Supplier<Icon[]> layersSupplier) {
    myLayersSupplier = layersSupplier;
  }

  public static @NotNull Icon layeredIcon(@NotNull Supplier<Icon[]> layersSupplier) {
    return new LayeredIcon(layersSupplier);
  }

  private synchronized Icon @NotNull [] getLayers() {
    if (myLayersSupplier != null) {
      myLayers = myLayersSupplier.get();
      myLayersSupplier = null;
    }
    return myLayers;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    for (Icon layer : getLayers()) {
      layer.paintIcon(c, g, x, y);
    }
  }

  @Override
  public int getIconWidth() {
    int width = 0;
    for (Icon layer : getLayers()) {
      width = Math.max(width, layer.getIconWidth());
    }
    return width;
  }

  @Override
  public int getIconHeight() {
    int height = 0;
    for (Icon layer : getLayers()) {
      height = Math.max(height, layer.getIconHeight());
    }
    return height;
  }
}
