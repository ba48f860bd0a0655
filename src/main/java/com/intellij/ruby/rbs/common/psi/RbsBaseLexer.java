package com.intellij.ruby.rbs.common.psi;

import com.intellij.lexer.FlexLexer;

public abstract class RbsBaseLexer implements FlexLexer {
  public abstract int yystate();

  // After `alias` or `alias self.`, the first method name leads to the state of the second one; any
  // other state returns to the initial state
  private int getAfterMethodState() {
    int currentState = yystate();
    return (currentState == RbsFlexLexer.AFTER_ALIAS ||
            currentState == RbsFlexLexer.AFTER_ALIAS_SELF_DOT)
           ? RbsFlexLexer.AFTER_ALIAS_FIRST_NAME : RbsFlexLexer.YYINITIAL;
  }

  /**
   * Call this while still in the state the method name was lexed in, because the target state is
   * derived from yystate().
   */
  protected final void yybeginAfterMethodName() {
    yybegin(getAfterMethodState());
  }
}
