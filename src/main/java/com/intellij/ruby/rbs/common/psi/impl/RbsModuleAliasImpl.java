/*
 * PSI element for a module alias declaration, built from a stub or from a parsed node, that
 * exposes its annotations and its class names as lists of direct children. Visitor dispatch sends
 * RbsPsiVisitorGenerated visitors to visitModuleAlias and all others to the superclass. Both
 * getters scan the PSI children rather than reading data from the stub.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleAlias;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleAliasDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleAliasDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsModuleAliasImpl extends RbsModuleAliasDeclarationMixin implements RbsModuleAlias {

  public RbsModuleAliasImpl(@NotNull RbsModuleAliasDeclarationStub stub) {
    super(stub);
  }

  public RbsModuleAliasImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitModuleAlias(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Generic visitors avoid the cast here and get the superclass handling.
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
  public List<RbsClassName> getClassNameList() {
    // Every direct RbsClassName child is returned in the order it appears in the source, and the
    // list is empty when none are present.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsClassName.class);
  }
}
