// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

import java.io.IOException;

/**
 * The interface a JFlex-generated lexer implements.
 */
public interface FlexLexer {
  void yybegin(int state);

  int yystate();

  int getTokenStart();

  int getTokenEnd();

  /**
   * Lexes the next token; null at the end of the buffer.
   */
  IElementType advance() throws IOException;

  void reset(CharSequence buf, int start, int end, int initialState);
}
