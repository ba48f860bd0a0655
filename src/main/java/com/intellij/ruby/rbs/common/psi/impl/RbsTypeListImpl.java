/*
 * PSI element for a list of RBS types, built over a parser AST node. It sends RBS visitors to
 * their type-list callback and exposes its direct type children in source order.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsTypeListImpl extends RbsCompositeElement implements RbsTypeList {

  public RbsTypeListImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitTypeList(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // RBS visitors go to visitTypeList, and any other visitor falls back to the superclass
    // handling.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<RbsType> getTypeList() {
    // Collects only direct RbsType children, so types nested inside them are excluded; with none
    // present the result is an empty list, not null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsType.class);
  }

}
