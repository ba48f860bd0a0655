// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public final class ASTFactory {
  private ASTFactory() {
  }

  public static @NotNull LeafElement leaf(@NotNull IElementType type, @NotNull CharSequence text) {
    return new LeafElement(type, text);
  }
}
