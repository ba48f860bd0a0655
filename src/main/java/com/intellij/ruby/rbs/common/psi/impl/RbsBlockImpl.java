/*
 * Block PSI element built from a parse-tree node, extending RbsBlockMixin. Visitor dispatch routes
 * an Rbs visitor to visitBlock and others to the superclass. A single getter exposes the block's
 * function type.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsBlock;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsSimpleFunctionType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsBlockMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsBlockImpl extends RbsBlockMixin implements RbsBlock {

  public RbsBlockImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitBlock(this);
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

  @Override
  @Nullable
  public RbsSimpleFunctionType getSimpleFunctionType() {
    // Returns the first direct RbsSimpleFunctionType child, or null when the block has none.
    // Deeper descendants are not searched.
    return PsiTreeUtil.getChildOfType(this, RbsSimpleFunctionType.class);
  }

}
