/*
 * Wraps an RBS generics-bound node: visitors with the Rbs-specific interface reach
 * visitGenericsBound and others go to the superclass, and getType gives the one type nested
 * directly in the node.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBound;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsGenericsBoundMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsGenericsBoundImpl extends RbsGenericsBoundMixin implements RbsGenericsBound {

  public RbsGenericsBoundImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitGenericsBound(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public RbsType getType() {
    // Returns the first direct RbsType child, or null when the bound node contains none.
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

}
