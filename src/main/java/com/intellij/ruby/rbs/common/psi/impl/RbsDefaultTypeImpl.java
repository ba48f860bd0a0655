/*
 * Wraps an RBS default-type node, giving visitors a typed visitDefaultType callback and exposing
 * the single type nested directly inside it.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsDefaultType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsDefaultTypeMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsDefaultTypeImpl extends RbsDefaultTypeMixin implements RbsDefaultType {

  public RbsDefaultTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitDefaultType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public RbsType getType() {
    // Takes the first direct RbsType child and returns null when the node holds no such child, so
    // callers must check the result before use.
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

}
