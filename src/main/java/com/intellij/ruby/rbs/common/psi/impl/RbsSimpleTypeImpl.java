/*
 * Tree node for a simple type, with behaviour from RbsSimpleTypeMixin and accessors that each look
 * up one child kind directly under this node. Which accessors return non-null depends on the form
 * the parsed type took. Visitors are dispatched to visitSimpleType or to the mixin's accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsProcType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordType;
import com.intellij.ruby.rbs.common.psi.api.RbsSimpleType;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.mixin.RbsSimpleTypeMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsSimpleTypeImpl extends RbsSimpleTypeMixin implements RbsSimpleType {

  public RbsSimpleTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitSimpleType(this);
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
   * getChildOfType checks only direct children, not deeper descendants, and returns the first
   * match in source order; a class name nested inside a child type is not found here.
   */
  @Override
  @Nullable
  public RbsClassName getClassName() {
    return PsiTreeUtil.getChildOfType(this, RbsClassName.class);
  }

  @Override
  @Nullable
  public RbsProcType getProcType() {
    return PsiTreeUtil.getChildOfType(this, RbsProcType.class);
  }

  @Override
  @Nullable
  public RbsQualifiedName getQualifiedName() {
    return PsiTreeUtil.getChildOfType(this, RbsQualifiedName.class);
  }

  @Override
  @Nullable
  public RbsRecordType getRecordType() {
    return PsiTreeUtil.getChildOfType(this, RbsRecordType.class);
  }

  /**
   * Any direct child implementing RbsType matches, so if several child type nodes are present only
   * the first is returned, and null comes back when there is none.
   */
  @Override
  @Nullable
  public RbsType getType() {
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

  @Override
  @Nullable
  public RbsTypeList getTypeList() {
    return PsiTreeUtil.getChildOfType(this, RbsTypeList.class);
  }

}
