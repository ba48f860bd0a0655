// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.tree;

import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A leaf type that can re-lex an edited leaf in place.
 */
public interface IReparseableLeafElementType<T extends ASTNode> {
  /**
   * @return a new leaf for the edited text, or null when the surroundings must be reparsed
   */
  @Nullable T reparseLeaf(@NotNull ASTNode leaf, @NotNull CharSequence newText);
}
