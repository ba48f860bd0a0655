/*
 * Adapts the generated flex lexer, built without a reader, to the platform Lexer.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.lexer.FlexAdapter;

public final class RbsLexerAdapter extends FlexAdapter {
  public RbsLexerAdapter() {
    super(new RbsFlexLexer(null));
  }
}
