// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.lang.ASTFactory;
import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RubyLineCommentTokenType {
  private RubyLineCommentTokenType() {
  }

  /**
   * A new leaf of {@code type} while {@code newText} is still exactly one '#' line comment (it starts with '#' and
   * has no line break); otherwise null, so the caller reparses.
   */
  public static @Nullable ASTNode reparseSharpStartingLineComment(@NotNull CharSequence newText, @NotNull IElementType type) {
    if (newText.isEmpty() || newText.charAt(0) != '#') {
      return null;
    }
    for (int i = 0; i < newText.length(); i++) {
      char ch = newText.charAt(i);
      if (ch == '\n' || ch == '\r') {
        return null;
      }
    }
    return ASTFactory.leaf(type, newText);
  }
}
