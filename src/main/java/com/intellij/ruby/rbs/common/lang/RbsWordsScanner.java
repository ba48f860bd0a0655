/*
 * Feeds the RBS lexer's tokens to the platform's word index, with identifier, comment and literal
 * token sets as the three word-bearing categories.
 */
package com.intellij.ruby.rbs.common.lang;

import com.intellij.lang.cacheBuilder.DefaultWordsScanner;
import com.intellij.ruby.rbs.common.psi.RbsLexerAdapter;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;

public final class RbsWordsScanner extends DefaultWordsScanner {
  public RbsWordsScanner() {
    super(new RbsLexerAdapter(),
          RbsTokenSets.RBS_IDENTIFIERS,
          RbsTokenSets.RBS_COMMENTS,
          RbsTokenSets.RBS_LITERALS);
  }
}
