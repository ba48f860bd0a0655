/*
 * Represents one field of an RBS record type as a PSI element on top of RbsRecordFieldMixin. It
 * exposes an optional keyword child and an optional type child. RbsPsiVisitorGenerated visitors
 * are routed to visitRecordField, and other visitors are left to the mixin.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordField;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsRecordFieldMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsRecordFieldImpl extends RbsRecordFieldMixin implements RbsRecordField {

  public RbsRecordFieldImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitRecordField(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Other visitor kinds skip visitRecordField and go to the mixin's accept.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public RbsKeyword getKeyword() {
    // Returns the first direct RbsKeyword child, or null when the field has none.
    return PsiTreeUtil.getChildOfType(this, RbsKeyword.class);
  }

  @Override
  @Nullable
  public RbsType getType() {
    // Any direct child that implements RbsType matches, so if several are present, the first in
    // source order is returned; if none is present, the result is null.
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

}
