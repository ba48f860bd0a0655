/*
 * Models an interface declaration node, built from an interface-declaration stub or an AST node,
 * with shared behaviour in its mixin. The getters look only at direct children and return the
 * annotation list, the member block, the interface name and the type parameters. Each single-child
 * getter yields the first match or null. accept routes Rbs visitors to visitInterfaceDecl and all
 * others to the superclass.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsDeclarationMembers;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceName;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParams;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsInterfaceDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsInterfaceDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsInterfaceDeclImpl extends RbsInterfaceDeclarationMixin implements RbsInterfaceDecl {

  public RbsInterfaceDeclImpl(@NotNull RbsInterfaceDeclarationStub stub) {
    super(stub);
  }

  public RbsInterfaceDeclImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitInterfaceDecl(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof test picks the typed overload; without it a plain PsiElementVisitor would be
    // cast and fail with a ClassCastException.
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
    // Annotations come back as a list because more than one annotation child may be present; an
    // empty list means none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsDeclarationMembers getDeclarationMembers() {
    return PsiTreeUtil.getChildOfType(this, RbsDeclarationMembers.class);
  }

  @Override
  @Nullable
  public RbsInterfaceName getInterfaceName() {
    return PsiTreeUtil.getChildOfType(this, RbsInterfaceName.class);
  }

  @Override
  @Nullable
  public RbsModuleTypeParams getModuleTypeParams() {
    return PsiTreeUtil.getChildOfType(this, RbsModuleTypeParams.class);
  }

}
