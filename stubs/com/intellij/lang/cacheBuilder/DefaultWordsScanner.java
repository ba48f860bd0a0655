// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang.cacheBuilder;

import com.intellij.lexer.Lexer;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;
import com.intellij.util.Processor;

import org.jetbrains.annotations.NotNull;

/**
 * Splits identifier tokens into code words, comment tokens into comment words and literal tokens
 * into literal words; a word is a run of Java identifier characters inside the token.
 */
public class DefaultWordsScanner {
  private final Lexer myLexer;
  private final TokenSet myIdentifiers;
  private final TokenSet myComments;
  private final TokenSet myLiterals;

  public DefaultWordsScanner(@NotNull Lexer lexer,
                             @NotNull TokenSet identifierTokenSet,
                             @NotNull TokenSet commentTokenSet,
                             @NotNull TokenSet literalTokenSet) {
    myLexer = lexer;
    myIdentifiers = identifierTokenSet;
    myComments = commentTokenSet;
    myLiterals = literalTokenSet;
  }

  public void processWords(@NotNull CharSequence fileText, @NotNull Processor<? super WordOccurrence> processor) {
    myLexer.start(fileText);
    for (IElementType type = myLexer.getTokenType(); type != null; type = myLexer.getTokenType()) {
      WordOccurrence.Kind kind = myIdentifiers.contains(type) ? WordOccurrence.Kind.CODE
                                 : myComments.contains(type) ? WordOccurrence.Kind.COMMENTS
                                 : myLiterals.contains(type) ? WordOccurrence.Kind.LITERALS
                                 : null;
      if (kind != null && !processWords(fileText, myLexer.getTokenStart(), myLexer.getTokenEnd(), kind, processor)) {
        return;
      }
      myLexer.advance();
    }
  }

  private static boolean processWords(@NotNull CharSequence text, int start, int end, @NotNull WordOccurrence.Kind kind,
                                      @NotNull Processor<? super WordOccurrence> processor) {
    int index = start;
    while (index < end) {
      while (index < end && !Character.isJavaIdentifierPart(text.charAt(index))) {
        index++;
      }
      int wordStart = index;
      while (index < end && Character.isJavaIdentifierPart(text.charAt(index))) {
        index++;
      }
      // A new WordOccurrence is built for each word here, while the platform scanner reuses one
      // instance for all words, so a processor in this stub may keep the objects it receives.
      if (index > wordStart && !processor.process(new WordOccurrence(text, wordStart, index, kind))) {
        return false;
      }
    }
    return true;
  }
}
