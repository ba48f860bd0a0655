/*
 * Tree node for a self-type binding that exposes its bound type through a nullable child lookup.
 * Visitors are routed by runtime type: RBS visitors call visitSelfTypeBinding, and others take the
 * composite element's default accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsSelfTypeBinding;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsSelfTypeBindingImpl extends RbsCompositeElement implements RbsSelfTypeBinding {

  public RbsSelfTypeBindingImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitSelfTypeBinding(this);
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

  /**
   * PsiTreeUtil scans only direct children, in order, and returns the first one implementing
   * RbsType. It returns null when no child of that type exists, so callers must check the result.
   */
  @Override
  @Nullable
  public RbsType getType() {
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

}
