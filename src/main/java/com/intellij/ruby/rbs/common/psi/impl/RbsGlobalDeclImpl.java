/*
 * Represents an RBS global declaration that can be created from a parsed tree node or from index
 * stub data, and exposes the type written directly under it.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsGlobalDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsGlobalDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsGlobalDeclarationStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsGlobalDeclImpl extends RbsGlobalDeclarationMixin implements RbsGlobalDecl {

  /**
   * Used for stub-backed instances built from stored index data instead of parsed source.
   */
  public RbsGlobalDeclImpl(@NotNull RbsGlobalDeclarationStub stub) {
    super(stub);
  }

  public RbsGlobalDeclImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitGlobalDecl(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public RbsType getType() {
    // Looks only at direct children and returns the first RbsType, or null when the declaration
    // has no type child.
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

}
