/*
 * Implements the alias-member PSI element, which can be built either from a stub or from a
 * parse-tree node. Visitor dispatch sends an Rbs visitor to visitAliasMember and any other visitor
 * to the superclass. The two list getters collect direct children by type.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAliasMember;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsAliasDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsAliasDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsAliasMemberImpl extends RbsAliasDeclarationMixin implements RbsAliasMember {

  public RbsAliasMemberImpl(@NotNull RbsAliasDeclarationStub stub) {
    super(stub);
  }

  public RbsAliasMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Called from the generic accept below once the visitor's type is known.
   */
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitAliasMember(this);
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
  public List<RbsAnnotation> getAnnotationList() {
    // Returns direct children only, in tree order, or an empty list when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @NotNull
  public List<RbsMethodName> getMethodNameList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsMethodName.class);
  }

}
