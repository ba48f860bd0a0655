// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package icons;

import com.intellij.ui.PlaceholderIcon;

import javax.swing.Icon;

public final class RubyIcons {
  private RubyIcons() {
  }

  public static final class Rbs {
    private Rbs() {
    }

    public static final Icon RbsFile = new PlaceholderIcon("Rbs.RbsFile");
  }

  public static final class Ruby {
    private Ruby() {
    }

    public static final Icon Reader = new PlaceholderIcon("Ruby.Reader");
    public static final Icon Writer = new PlaceholderIcon("Ruby.Writer");

    public static final class Nodes {
      private Nodes() {
      }

      public static final Icon Module = new PlaceholderIcon("Ruby.Nodes.Module");
      public static final Icon Variable = new PlaceholderIcon("Ruby.Nodes.Variable");
    }
  }
}
