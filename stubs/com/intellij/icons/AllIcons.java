// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.icons;

import com.intellij.ui.PlaceholderIcon;

import javax.swing.Icon;

public final class AllIcons {
  private AllIcons() {
  }

  public static final class Nodes {
    private Nodes() {
    }

    /**
     * Each field is a PlaceholderIcon built from a name, where the platform's AllIcons loads image
     * resources.
     */
    public static final Icon Alias = new PlaceholderIcon("Nodes.Alias");
    public static final Icon C_private = new PlaceholderIcon("Nodes.C_private");
    public static final Icon C_public = new PlaceholderIcon("Nodes.C_public");
    public static final Icon Class = new PlaceholderIcon("Nodes.Class");
    public static final Icon Constant = new PlaceholderIcon("Nodes.Constant");
    public static final Icon Gvariable = new PlaceholderIcon("Nodes.Gvariable");
    public static final Icon Interface = new PlaceholderIcon("Nodes.Interface");
    public static final Icon Method = new PlaceholderIcon("Nodes.Method");
    public static final Icon Parameter = new PlaceholderIcon("Nodes.Parameter");
    public static final Icon PpLibFolder = new PlaceholderIcon("Nodes.PpLibFolder");
    public static final Icon StaticMark = new PlaceholderIcon("Nodes.StaticMark");
    public static final Icon Type = new PlaceholderIcon("Nodes.Type");
  }
}
