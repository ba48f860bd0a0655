/*
 * Lets the block PSI element report whether a "?" before its opening brace marks it as optional.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.TokenSet;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.api.RbsBlock;

import org.jetbrains.annotations.NotNull;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KLBRACE;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KQUESTION;

public abstract class RbsBlockMixin extends RbsCompositeElement implements RbsBlock {
  /**
   * Because the first child of either kind is taken, the result shows whether "?" comes before
   * "{".
   */
  private static final TokenSet QUESTION_OR_LBRACE = TokenSet.create(RBS_KQUESTION, RBS_KLBRACE);

  protected RbsBlockMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * True for "?{ ... }": a "?" child before the opening brace.
   */
  public boolean isOptional() {
    // With neither child present, the element type is null and the block counts as required.
    return PsiUtilCore.getElementType(findChildByType(QUESTION_OR_LBRACE)) == RBS_KQUESTION;
  }
}
