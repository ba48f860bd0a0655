/*
 * Holds helpers called from the generated RBS parser rules: binders that decide which nearby
 * comments join a node, a check for an identifier starting a new line, an error wrapper, and
 * keyword-to-identifier remapping.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.WhitespacesAndCommentsBinder;
import com.intellij.lang.WhitespacesBinders;
import com.intellij.lang.parser.GeneratedParserUtilBase;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;

import org.jetbrains.annotations.NotNull;

public final class RbsParserUtil extends GeneratedParserUtilBase {
  private RbsParserUtil() {}

  public static final WhitespacesAndCommentsBinder LEADING_COMMENTS_BINDER = WhitespacesBinders.leadingCommentsBinder(RbsTokenSets.RBS_COMMENTS);

  public static final WhitespacesAndCommentsBinder TRAILING_COMMENTS_BINDER = WhitespacesBinders.trailingCommentsBinder(RbsTokenSets.RBS_COMMENTS);

  /**
   * Binds only the comment block directly above a statement: the edge moves past every blank line
   * (two or more newlines) and every non-comment token, then past whitespace. For [comment,
   * "\n\n", comment, "\n"] the edge is 2, so only the second comment is bound; with no comment
   * after the edge, size is returned and nothing binds.
   */
  public static final WhitespacesAndCommentsBinder STATEMENT_LEADING_COMMENTS_BINDER = (tokens, atStreamEdge, getter) -> {
    int edge = 0;
    for (int i = 0; i < tokens.size(); i++) {
      IElementType elementType = tokens.get(i);
      if (elementType == TokenType.WHITE_SPACE) {
        if (StringUtil.countNewLines(getter.get(i)) > 1) {
          edge = i + 1;
        }
      }
      else if (!RbsTokenSets.RBS_COMMENTS.contains(elementType)) {
        edge = i + 1;
      }
    }

    while (edge < tokens.size() && tokens.get(edge) == TokenType.WHITE_SPACE) edge++;
    return edge < tokens.size() && RbsTokenSets.RBS_COMMENTS.contains(tokens.get(edge)) ? edge : tokens.size();
  };

  /**
   * Binds a comment only on the statement's own line: for [" ", comment] the result is 2, while a
   * newline before the comment gives 0.
   */
  public static final WhitespacesAndCommentsBinder STATEMENT_TRAILING_COMMENTS_BINDER = (tokens, atStreamEdge, getter) -> {
    int i = 0;
    while (i < tokens.size() &&
           tokens.get(i) == TokenType.WHITE_SPACE &&
           StringUtil.countNewLines(getter.get(i)) == 0) {
      i++;
    }

    return i < tokens.size() && RbsTokenSets.RBS_COMMENTS.contains(tokens.get(i)) ? i + 1 : 0;
  };

  public static boolean isNewLineIdentifier(PsiBuilder b, int level) {
    if (b.eof()) return false;

    IElementType tokenType = b.getTokenType();
    if (tokenType != RbsElementTypesGenerated.RBS_TUIDENT &&
        tokenType != RbsElementTypesGenerated.RBS_TLIDENT) {
      return false;
    }

    // The check consumes nothing; the identifier succeeds at the start of input, or after
    // whitespace that is itself first or contains a line break, and fails after any comment or
    // other token.
    IElementType prevTokenType = b.rawLookup(-1);

    if (prevTokenType == null) {
      return true;
    }

    if (prevTokenType != TokenType.WHITE_SPACE) {
      return false;
    }

    int prevTokenStart = b.rawTokenTypeStart(-1);

    return b.rawLookup(-2) == null ||
           StringUtil.containsLineBreak(b.getOriginalText().subSequence(prevTokenStart, b.getCurrentOffset()));
  }

  /**
   * Parses one level deeper; on a match the consumed tokens are wrapped as an error with the
   * message, otherwise the builder is rolled back and nothing is consumed.
   */
  public static boolean rbsError(@NotNull PsiBuilder b,
                                 int level,
                                 @NotNull Parser parser,
                                 @NotNull @NlsContexts.ParsingError String errorMessage) {
    PsiBuilder.Marker errorMarker = b.mark();
    if (parser.parse(b, level + 1)) {
      errorMarker.error(errorMessage);

      return true;
    }
    else {
      errorMarker.rollbackTo();

      return false;
    }
  }

  /**
   * Lets a keyword stand where an identifier is expected by retyping it as RBS_TLIDENT and
   * consuming it; other tokens are left untouched.
   */
  public static boolean keywordAsIdentifier(PsiBuilder b, int level) {
    if (RbsTokenSets.RBS_KEYWORDS.contains(b.getTokenType())) {
      b.remapCurrentToken(RbsElementTypesGenerated.RBS_TLIDENT);
      b.advanceLexer();
      return true;
    }

    return false;
  }
}
