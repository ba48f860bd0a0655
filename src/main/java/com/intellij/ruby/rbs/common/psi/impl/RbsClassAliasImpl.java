/*
 * Represents a class alias declaration in the RBS syntax tree and can be built either from a stub
 * or from a parsed AST node. Visitors of the RBS-specific kind are routed to visitClassAlias, and
 * any other visitor falls back to the inherited accept. Its annotations and class names are found
 * by scanning its direct children.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsClassAlias;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsClassAliasDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsClassAliasDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsClassAliasImpl extends RbsClassAliasDeclarationMixin implements RbsClassAlias {

  public RbsClassAliasImpl(@NotNull RbsClassAliasDeclarationStub stub) {
    super(stub);
  }

  public RbsClassAliasImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitClassAlias(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only the RBS-specific visitor has visitClassAlias. Every other PsiElementVisitor takes the
    // inherited generic path.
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
  @NotNull
  public List<RbsClassName> getClassNameList() {
    // Returns every direct RbsClassName child in tree order. The result is an empty list, never
    // null, when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsClassName.class);
  }

}
