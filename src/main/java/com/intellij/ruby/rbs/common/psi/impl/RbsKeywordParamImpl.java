/*
 * Represents a keyword parameter whose keyword name is required, unlike the nullable child getters
 * elsewhere in this package. Rbs visitors reach visitKeywordParam through the typed accept, which
 * overrides the mixin's version. Other visitors use the mixin's accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsKeywordName;
import com.intellij.ruby.rbs.common.psi.api.RbsKeywordParam;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsKeywordParamMixin;

import org.jetbrains.annotations.NotNull;

public class RbsKeywordParamImpl extends RbsKeywordParamMixin implements RbsKeywordParam {

  public RbsKeywordParamImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitKeywordParam(this);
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
  public RbsKeywordName getKeywordName() {
    // getChildOfType can return null, so the result passes through notNullChild, inherited from
    // the superclass, to honour the @NotNull return type.
    return notNullChild(PsiTreeUtil.getChildOfType(this, RbsKeywordName.class));
  }

}
