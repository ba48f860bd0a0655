/*
 * Represents a parameter node that must carry a type child and may carry a variable-name child,
 * both found among its direct children. Dispatch picks visitParam for the language visitor and the
 * superclass accept otherwise. Subclasses such as RbsOptionalPositionalImpl override only the
 * typed accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsParam;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsVarName;
import com.intellij.ruby.rbs.common.psi.mixin.RbsParamMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsParamImpl extends RbsParamMixin implements RbsParam {

  public RbsParamImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitParam(this);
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
  @NotNull
  public RbsType getType() {
    // The type is declared @NotNull, so the first direct RbsType child goes through notNullChild
    // rather than being returned as is.
    return notNullChild(PsiTreeUtil.getChildOfType(this, RbsType.class));
  }

  @Override
  @Nullable
  public RbsVarName getVarName() {
    // Returns null when no direct RbsVarName child exists.
    return PsiTreeUtil.getChildOfType(this, RbsVarName.class);
  }

}
