/*
 * Represents a constant declaration in the RBS syntax tree and can be built from a stub or from a
 * parsed AST node. It dispatches RBS visitors to visitConstDecl. It exposes an optional class
 * name, an optional namespace and a type, each found among its direct children.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsConstDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsConstDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsConstDeclarationStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsConstDeclImpl extends RbsConstDeclarationMixin implements RbsConstDecl {

  public RbsConstDeclImpl(@NotNull RbsConstDeclarationStub stub) {
    super(stub);
  }

  public RbsConstDeclImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitConstDecl(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Non-RBS visitors cannot call visitConstDecl, so they are handed to the inherited accept.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public RbsClassName getClassName() {
    return PsiTreeUtil.getChildOfType(this, RbsClassName.class);
  }

  @Override
  @Nullable
  public RbsNamespace getNamespace() {
    return PsiTreeUtil.getChildOfType(this, RbsNamespace.class);
  }

  @Override
  @NotNull
  public RbsType getType() {
    // Unlike the other getters, the type is declared non-null. The first direct RbsType child is
    // passed through notNullChild rather than returned as is.
    return notNullChild(PsiTreeUtil.getChildOfType(this, RbsType.class));
  }

}
