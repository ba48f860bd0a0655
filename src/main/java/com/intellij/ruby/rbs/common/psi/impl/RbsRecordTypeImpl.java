/*
 * Represents an RBS record type as a PSI element on top of RbsRecordTypeMixin. Its only accessor
 * lists its RbsRecordField children, and each field in turn exposes its keyword and type.
 * RbsPsiVisitorGenerated visitors are routed to visitRecordType, and others are left to the mixin.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordField;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsRecordTypeMixin;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsRecordTypeImpl extends RbsRecordTypeMixin implements RbsRecordType {

  public RbsRecordTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitRecordType(this);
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
  public List<RbsRecordField> getRecordFieldList() {
    // Only direct children are listed, in source order; a record type with no field children
    // yields an empty list, not null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsRecordField.class);
  }

}
