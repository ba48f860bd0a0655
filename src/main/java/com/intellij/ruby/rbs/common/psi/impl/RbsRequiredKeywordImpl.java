/*
 * Represents an RBS required keyword parameter. It inherits all its accessors from
 * RbsKeywordParamImpl and only changes visitor dispatch.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsRequiredKeyword;

import org.jetbrains.annotations.NotNull;

public class RbsRequiredKeywordImpl extends RbsKeywordParamImpl implements RbsRequiredKeyword {

  public RbsRequiredKeywordImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * This override replaces the parent's overload so the node reports itself through
   * visitRequiredKeyword. The generic accept below lands here after its cast, by dynamic dispatch.
   */
  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitRequiredKeyword(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

}
