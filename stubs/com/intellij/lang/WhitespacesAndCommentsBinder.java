// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Decides where an element's edge lies within the run of whitespace and comment tokens next to it.
 */
@FunctionalInterface
public interface WhitespacesAndCommentsBinder {
  @FunctionalInterface
  interface TokenTextGetter {
    @NotNull CharSequence get(int i);
  }

  /**
   * @param tokens       the run of whitespace and comment tokens, in text order
   * @param atStreamEdge whether the run touches the start (left edge) or the end (right edge) of the text
   * @return for a left edge, tokens[result..] go inside the element (size() binds none); for a right
   * edge, tokens[0..result) go inside (0 binds none)
   */
  int getEdgePosition(@NotNull List<? extends IElementType> tokens, boolean atStreamEdge, @NotNull TokenTextGetter getter);
}
