/*
 * Token type for RBS comments whose leaves are reparsed in place by reusing the Ruby plugin's line
 * comment reparsing.
 */
package com.intellij.ruby.rbs.common.psi.tree;

import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyLineCommentTokenType;

public class RbsReparseableCommentTokenType extends RbsReparseableTokenType {
  public RbsReparseableCommentTokenType(@NotNull String debugName) {
    super(debugName);
  }

  @Override
  public @Nullable ASTNode reparseLeaf(@NotNull ASTNode leaf, @NotNull CharSequence newText) {
    // Passes this type so the rebuilt leaf keeps the RBS comment type; the result may be null, as
    // the signature allows.
    return RubyLineCommentTokenType.reparseSharpStartingLineComment(newText, this);
  }
}
