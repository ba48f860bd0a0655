/*
 * Represents one module type parameter node. Its optional default type and its optional generics
 * bound are each looked up among its direct children, and each getter returns null when that child
 * is absent. The language visitor is dispatched to visitModuleTypeParam, and any other visitor
 * falls through to the superclass accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsDefaultType;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBound;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParam;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleTypeParamMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsModuleTypeParamImpl extends RbsModuleTypeParamMixin implements RbsModuleTypeParam {

  public RbsModuleTypeParamImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitModuleTypeParam(this);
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
  public RbsDefaultType getDefaultType() {
    // Only the first direct RbsDefaultType child is returned. Deeper descendants are not searched,
    // so a default type wrapped inside another node yields null.
    return PsiTreeUtil.getChildOfType(this, RbsDefaultType.class);
  }

  @Override
  @Nullable
  public RbsGenericsBound getGenericsBound() {
    return PsiTreeUtil.getChildOfType(this, RbsGenericsBound.class);
  }

}
