/*
 * PSI element for the method-type-more node, which carries no getters; accept routes
 * RbsPsiVisitorGenerated visitors to visitMethodTypeMore and hands any other visitor to the
 * superclass.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodTypeMore;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsMethodTypeMoreImpl extends RbsCompositeElement implements RbsMethodTypeMore {

  public RbsMethodTypeMoreImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitMethodTypeMore(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Casting without this check would fail for generic visitors, which get the superclass
    // behaviour instead.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    } else {
      super.accept(visitor);
    }
  }
}
