package com.intellij.ruby.rbs.common.psi.tree;

import com.intellij.lang.ASTFactory;
import com.intellij.lang.ASTNode;
import com.intellij.lexer.Lexer;
import com.intellij.ruby.rbs.common.psi.RbsLexerAdapter;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A token type whose edited leaf is kept only when the lexer reads the new text back as one token
 * of this same type.
 */
public class RbsReparseableLexerConfirmedTokenType extends RbsReparseableTokenType {
  public RbsReparseableLexerConfirmedTokenType(@NonNls @NotNull String debugName) {
    super(debugName);
  }

  @Override
  public @Nullable ASTNode reparseLeaf(@NotNull ASTNode leaf, @NotNull CharSequence newText) {
    // The lexer starts in its initial state, so a token that needs a context (a string body, a
    // method name after def) lexes differently and the edit falls back to a wider reparse.
    Lexer lexer = new RbsLexerAdapter();
    lexer.start(newText);
    if (lexer.getTokenType() != this || lexer.getTokenEnd() != newText.length()) {
      return null;
    }
    lexer.advance();
    if (lexer.getTokenType() != null) {
      return null;
    }
    return ASTFactory.leaf(this, newText);
  }
}
