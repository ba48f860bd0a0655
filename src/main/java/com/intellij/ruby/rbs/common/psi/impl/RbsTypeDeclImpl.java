/*
 * Tree node for a type declaration that can be built from either a stub or an ASTNode, with stub
 * handling inherited from RbsTypeDeclarationMixin. Its accessors return the annotations, module
 * type parameters, declared type and alias name found among the node's direct children. Visitors
 * are dispatched to visitTypeDecl or to the inherited accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParams;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeAliasName;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeDecl;
import com.intellij.ruby.rbs.common.psi.mixin.RbsTypeDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsTypeDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsTypeDeclImpl extends RbsTypeDeclarationMixin implements RbsTypeDecl {

  /**
   * This is the stub-based constructor; the ASTNode constructor below serves the parsed-tree path,
   * and both hand off to the mixin.
   */
  public RbsTypeDeclImpl(@NotNull RbsTypeDeclarationStub stub) {
    super(stub);
  }

  public RbsTypeDeclImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitTypeDecl(this);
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
   * The accessors read PSI children through PsiTreeUtil, not stub fields. Unlike the single-child
   * getters, this one never returns null: with no annotations it returns an empty list, and with
   * several it keeps them in source order.
   */
  @Override
  @NotNull
  public List<RbsAnnotation> getAnnotationList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsModuleTypeParams getModuleTypeParams() {
    return PsiTreeUtil.getChildOfType(this, RbsModuleTypeParams.class);
  }

  @Override
  @Nullable
  public RbsType getType() {
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

  @Override
  @Nullable
  public RbsTypeAliasName getTypeAliasName() {
    return PsiTreeUtil.getChildOfType(this, RbsTypeAliasName.class);
  }

}
