/*
 * Alias-target PSI element with the same shape as the alias source: it reuses RbsClassNameImpl and
 * overrides only visitor dispatch, so an Rbs visitor calls visitAliasTarget.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsAliasTarget;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;

import org.jetbrains.annotations.NotNull;

public class RbsAliasTargetImpl extends RbsClassNameImpl implements RbsAliasTarget {

  public RbsAliasTargetImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitAliasTarget(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      // Other visitors fall back to the inherited dispatch unchanged.
      super.accept(visitor);
    }
  }

}
