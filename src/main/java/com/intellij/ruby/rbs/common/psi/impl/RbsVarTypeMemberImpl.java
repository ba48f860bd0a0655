/*
 * PSI element for a variable declaration member in RBS, created either from a stub or from an AST
 * node through the variable-declaration mixin. It sends RBS visitors to visitVarTypeMember and
 * exposes the declared type as a required child.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsVarTypeMember;
import com.intellij.ruby.rbs.common.psi.mixin.RbsVariableDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsVariableDeclarationStub;

import org.jetbrains.annotations.NotNull;

public class RbsVarTypeMemberImpl extends RbsVariableDeclarationMixin implements RbsVarTypeMember {

  /**
   * The stub constructor builds the element from stub data, while the AST constructor below builds
   * it from a parsed node.
   */
  public RbsVarTypeMemberImpl(@NotNull RbsVariableDeclarationStub stub) {
    super(stub);
  }

  public RbsVarTypeMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitVarTypeMember(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public RbsType getType() {
    // The first direct RbsType child is passed through notNullChild to meet this method's non-null
    // contract, unlike the nullable child getters on the sibling elements.
    return notNullChild(PsiTreeUtil.getChildOfType(this, RbsType.class));
  }

}
