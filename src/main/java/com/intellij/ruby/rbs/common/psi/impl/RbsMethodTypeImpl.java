/*
 * PSI element for a method type node whose getters find its annotations, type parameters and proc
 * type among its direct children by PSI class. accept routes RbsPsiVisitorGenerated visitors to
 * visitMethodType and falls back to the superclass for any other visitor.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodType;
import com.intellij.ruby.rbs.common.psi.api.RbsProcType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeParam;
import com.intellij.ruby.rbs.common.psi.mixin.RbsMethodTypeMixin;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsMethodTypeImpl extends RbsMethodTypeMixin implements RbsMethodType {

  public RbsMethodTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitMethodType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @NotNull
  public List<RbsAnnotation> getAnnotationList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @NotNull
  public RbsProcType getProcType() {
    // Unlike the nullable single-child getters elsewhere, this passes the first direct RbsProcType
    // child through notNullChild, so the method promises a non-null result and callers need no
    // null check.
    return notNullChild(PsiTreeUtil.getChildOfType(this, RbsProcType.class));
  }

  @Override
  @NotNull
  public List<RbsTypeParam> getTypeParamList() {
    // Type parameters come back in source order, and an empty list means the node has none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsTypeParam.class);
  }
}
