/*
 * Tree node for a simple function type; it reuses all structure and accessors of RbsProcTypeImpl
 * and changes only which visitor method it dispatches to.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsSimpleFunctionType;

import org.jetbrains.annotations.NotNull;

public class RbsSimpleFunctionTypeImpl extends RbsProcTypeImpl implements RbsSimpleFunctionType {

  public RbsSimpleFunctionTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * This replaces the parent's typed accept, so typed visitors reach visitSimpleFunctionType for
   * this node instead of whatever the parent dispatches to.
   */
  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitSimpleFunctionType(this);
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

}
