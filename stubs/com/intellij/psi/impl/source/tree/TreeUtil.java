// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TreeUtil {
  private TreeUtil() {
  }

  /**
   * The previous leaf in document order, possibly under another parent; null at the start.
   * Empty composites are skipped.
   */
  public static @Nullable ASTNode prevLeaf(@Nullable ASTNode node) {
    for (ASTNode current = node; current != null; current = current.getTreeParent()) {
      for (ASTNode prev = current.getTreePrev(); prev != null; prev = prev.getTreePrev()) {
        ASTNode leaf = lastLeaf(prev);
        if (leaf != null) return leaf;
      }
    }
    return null;
  }

  private static @Nullable ASTNode lastLeaf(@NotNull ASTNode node) {
    if (!(node instanceof CompositeElement)) return node;
    for (ASTNode child = node.getLastChildNode(); child != null; child = child.getTreePrev()) {
      ASTNode leaf = lastLeaf(child);
      if (leaf != null) return leaf;
    }
    return null;
  }
}
