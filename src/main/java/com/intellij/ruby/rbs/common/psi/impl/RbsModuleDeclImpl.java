/*
 * PSI element for a module declaration, created from a stub or from a parsed node, that gives
 * access to its parts by looking up direct children by PSI class. Single optional parts (class
 * name, type parameters, member body) come back as the first matching child or null. Repeatable
 * parts (annotations, self types) come back as ordered lists that are empty when absent. accept
 * routes RbsPsiVisitorGenerated visitors to visitModuleDecl and all others to the superclass.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsDeclarationMembers;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleSelfType;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParams;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsModuleDeclImpl extends RbsModuleDeclarationMixin implements RbsModuleDecl {

  public RbsModuleDeclImpl(@NotNull RbsModuleDeclarationStub stub) {
    super(stub);
  }

  public RbsModuleDeclImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitModuleDecl(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Generic visitors skip the cast and get the superclass behaviour.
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
  @Nullable
  public RbsClassName getClassName() {
    // Null when the declaration has no direct class name child.
    return PsiTreeUtil.getChildOfType(this, RbsClassName.class);
  }

  @Override
  @Nullable
  public RbsDeclarationMembers getDeclarationMembers() {
    // Only the first direct member body child is returned, or null when there is none.
    return PsiTreeUtil.getChildOfType(this, RbsDeclarationMembers.class);
  }

  @Override
  @NotNull
  public List<RbsModuleSelfType> getModuleSelfTypeList() {
    // Each direct self type child is included in source order.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsModuleSelfType.class);
  }

  @Override
  @Nullable
  public RbsModuleTypeParams getModuleTypeParams() {
    return PsiTreeUtil.getChildOfType(this, RbsModuleTypeParams.class);
  }
}
