// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

/**
 * The plain helpers a hand-written parser in the generated style calls.
 */
public class GeneratedParserUtilBase {
  private static final int MAX_RECURSION_LEVEL = 1000;

  public GeneratedParserUtilBase() {
  }

  public interface Parser {
    boolean parse(PsiBuilder builder, int level);
  }

  /**
   * False, with an error element, once the rule nesting gets too deep.
   */
  public static boolean recursion_guard_(@NotNull PsiBuilder builder, int level, @NotNull String funcName) {
    if (level > MAX_RECURSION_LEVEL) {
      builder.error("Maximum recursion level (" + MAX_RECURSION_LEVEL + ") reached in '" + funcName + "'");
      return false;
    }
    return true;
  }

  public static boolean nextTokenIs(@NotNull PsiBuilder builder, @NotNull IElementType token) {
    return builder.getTokenType() == token;
  }

  /**
   * Advances past the current token when it is of the type.
   */
  public static boolean consumeToken(@NotNull PsiBuilder builder, @NotNull IElementType token) {
    if (builder.getTokenType() != token) return false;
    builder.advanceLexer();
    return true;
  }
}
