package com.intellij.ruby.rbs.common.psi;

import com.intellij.lexer.FlexLexer;

public abstract class RbsBaseLexer implements FlexLexer {
  public abstract int yystate();

  // Lexer states 40 and 44 continue in state 46; any other state returns to the initial state
  private int getAfterMethodState() {
    int currentState = yystate();
    return (currentState == 40 ||
            currentState == 44)
           ? 46 : 0;
  }

  /**
   * Call this while still in the state the method name was lexed in, because the target state is
   * derived from yystate().
   */
  protected final void yybeginAfterMethodName() {
    yybegin(getAfterMethodState());
  }
}
