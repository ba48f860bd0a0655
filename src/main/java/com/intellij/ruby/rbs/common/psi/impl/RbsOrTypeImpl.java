/*
 * Models a union-type node whose members are all of its direct RbsType children, returned as a
 * list. The language visitor receives visitOrType, and any other visitor is handed to the
 * superclass accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsOrType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsOrTypeMixin;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsOrTypeImpl extends RbsOrTypeMixin implements RbsOrType {

  public RbsOrTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitOrType(this);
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
  public List<RbsType> getTypeList() {
    // Members are collected one level deep and in source order. For example, a node with two
    // RbsType children gives a list of two entries, and a node with none gives an empty list,
    // never null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsType.class);
  }

}
