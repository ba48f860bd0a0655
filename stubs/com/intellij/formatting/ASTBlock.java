// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.Nullable;

public interface ASTBlock extends Block {
  @Nullable ASTNode getNode();
}
