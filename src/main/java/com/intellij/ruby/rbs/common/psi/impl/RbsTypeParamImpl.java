/*
 * PSI element for an RBS type parameter, built from an AST node on top of a mixin base. It routes
 * RBS visitors to their type-parameter callback and looks up an optional generics bound among its
 * direct children.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBound;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeParam;
import com.intellij.ruby.rbs.common.psi.mixin.RbsTypeParamMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsTypeParamImpl extends RbsTypeParamMixin implements RbsTypeParam {

  public RbsTypeParamImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitTypeParam(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Non-RBS visitors reach the superclass accept, so generic tree walkers still visit this node.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public RbsGenericsBound getGenericsBound() {
    // Returns the first direct RbsGenericsBound child, or null when the parameter has no bound.
    return PsiTreeUtil.getChildOfType(this, RbsGenericsBound.class);
  }

}
