package com.intellij.ruby.rbs.common.psi.tree;

import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.IReparseableLeafElementType;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A token type whose leaf can be reparsed in place after an edit.
 */
public abstract class RbsReparseableTokenType extends RbsElementType implements IReparseableLeafElementType<ASTNode> {
  protected RbsReparseableTokenType(@NonNls @NotNull String debugName) {
    super(debugName);
  }

  /**
   * Returns the new leaf for the edited text, or null when the edit needs a wider reparse.
   */
  @Override
  public abstract @Nullable ASTNode reparseLeaf(@NotNull ASTNode leaf, @NotNull CharSequence newText);
}
