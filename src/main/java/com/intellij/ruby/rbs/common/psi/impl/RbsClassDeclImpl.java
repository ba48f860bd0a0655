/*
 * Represents a class declaration in the RBS syntax tree and can be built from a stub or from a
 * parsed AST node. RBS-specific visitors are dispatched to visitClassDecl, and all others go to
 * the inherited accept. Each getter looks up a direct child of one type: annotations come back as
 * a list, while the name, type parameters, superclass and member block are single optional
 * children.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsClassDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsDeclarationMembers;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParams;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsSuperClass;
import com.intellij.ruby.rbs.common.psi.mixin.RbsClassDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsClassDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsClassDeclImpl extends RbsClassDeclarationMixin implements RbsClassDecl {

  public RbsClassDeclImpl(@NotNull RbsClassDeclarationStub stub) {
    super(stub);
  }

  public RbsClassDeclImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitClassDecl(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check lets generic platform visitors, which lack visitClassDecl, still walk
    // this node through the superclass.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @NotNull
  public List<RbsAnnotation> getAnnotationList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsClassName getClassName() {
    // Returns only the first direct RbsClassName child, or null when none is present. Callers must
    // handle a missing name.
    return PsiTreeUtil.getChildOfType(this, RbsClassName.class);
  }

  @Override
  @Nullable
  public RbsDeclarationMembers getDeclarationMembers() {
    return PsiTreeUtil.getChildOfType(this, RbsDeclarationMembers.class);
  }

  @Override
  @Nullable
  public RbsModuleTypeParams getModuleTypeParams() {
    return PsiTreeUtil.getChildOfType(this, RbsModuleTypeParams.class);
  }

  @Override
  @Nullable
  public RbsSuperClass getSuperClass() {
    // Returns null when no RbsSuperClass sits directly under this node. Deeper descendants are not
    // searched.
    return PsiTreeUtil.getChildOfType(this, RbsSuperClass.class);
  }

}
