/*
 * And-type PSI element built from a parse-tree node, with extra behaviour coming from
 * RbsAndTypeMixin. Visitor dispatch sends an Rbs visitor to visitAndType, and getTypeList exposes
 * the operand types.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAndType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsAndTypeMixin;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsAndTypeImpl extends RbsAndTypeMixin implements RbsAndType {

  public RbsAndTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitAndType(this);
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
    // Collects direct children implementing RbsType in source order. Operands nested inside a
    // child type are not flattened into this list, and the list is empty when no such child
    // exists.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsType.class);
  }

}
