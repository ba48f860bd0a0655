/*
 * Wires RBS into the platform's parsing pipeline: each request gets a fresh lexer adapter and
 * generated parser, and the file node type, comment and literal token sets and PSI factories are
 * supplied here. Whitespace edits may be applied by swapping in one new whitespace leaf instead of
 * reparsing, but only when the edit keeps the line-break layout around it.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.lang.ASTFactory;
import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.TokenType;
import com.intellij.psi.impl.source.tree.TreeUtil;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypes;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsParserDefinition implements ParserDefinition {
  @Override
  public @NotNull Lexer createLexer(Project project) {
    return new RbsLexerAdapter();
  }

  @Override
  public @NotNull PsiParser createParser(Project project) {
    return new RbsBnfParser();
  }

  @Override
  public @NotNull IFileElementType getFileNodeType() {
    return RbsElementTypes.RBS_FILE;
  }

  @Override
  public @NotNull TokenSet getCommentTokens() {
    return RbsTokenSets.RBS_COMMENTS;
  }

  @Override
  public @NotNull TokenSet getStringLiteralElements() {
    return RbsTokenSets.RBS_LITERALS;
  }

  @Override
  public @NotNull PsiElement createElement(@NotNull ASTNode node) {
    return RbsElementTypesGenerated.Factory.createElement(node);
  }

  @Override
  public @NotNull PsiFile createFile(@NotNull FileViewProvider viewProvider) {
    return new RbsPsiFile(viewProvider);
  }

  /**
   * Returns a replacement whitespace leaf, or null so that the caller falls back to a wider
   * reparse.
   */
  @Override
  public @Nullable ASTNode reparseSpace(@NotNull ASTNode originalSpaceNode, @NotNull CharSequence newWhiteSpaceSequence) {
    return canReparseSpace(originalSpaceNode, newWhiteSpaceSequence)
           ? ASTFactory.leaf(TokenType.WHITE_SPACE, newWhiteSpaceSequence)
           : null;
  }

  private static boolean canReparseSpace(@NotNull ASTNode originalSpaceNode, @NotNull CharSequence newWhiteSpaceSequence) {
    // An empty replacement is refused outright, since it cannot become a whitespace leaf.
    if (newWhiteSpaceSequence.isEmpty()) {
      return false;
    }

    CharSequence originalText = originalSpaceNode.getChars();
    IElementType prevLeafType = PsiUtilCore.getElementType(TreeUtil.prevLeaf(originalSpaceNode));

    // Don't mess code mixing line comments and line breaks
    if (prevLeafType == RbsElementTypesGenerated.RBS_LINE_COMMENT) {
      // After a line comment, newline counts must match exactly, except that any two counts above
      // one count as equal: 2 to 3 is accepted, while 1 to 2 and 0 to 1 are refused.
      int oldNewLines = StringUtil.countNewLines(originalText);
      int newNewLines = StringUtil.countNewLines(newWhiteSpaceSequence);
      return oldNewLines == newNewLines || (oldNewLines > 1 && newNewLines > 1);
    }
    else {
      // Elsewhere only the presence of a line break matters: two newlines becoming one is
      // accepted, but a newline becoming a space is refused.
      boolean hadNewLines = StringUtil.containsLineBreak(originalText);
      boolean hasNewLines = StringUtil.containsLineBreak(newWhiteSpaceSequence);
      return hadNewLines == hasNewLines;
    }
  }
}
