/*
 * Holds the module type parameters as one composite node and exposes them as a list of its direct
 * RbsModuleTypeParam children. Visiting goes to visitModuleTypeParams for the language visitor and
 * to the superclass for any other visitor.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParam;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParams;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsModuleTypeParamsImpl extends RbsCompositeElement implements RbsModuleTypeParams {

  public RbsModuleTypeParamsImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitModuleTypeParams(this);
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
  public List<RbsModuleTypeParam> getModuleTypeParamList() {
    // Children come back in source order. A node with no parameter children yields an empty list
    // rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsModuleTypeParam.class);
  }

}
