/*
 * PSI element for the namespace part of an RBS use clause. It has no child accessors and only
 * routes visitors, sending RBS visitors to visitUseNamespace.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsUseNamespace;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsUseNamespaceImpl extends RbsCompositeElement implements RbsUseNamespace {

  public RbsUseNamespaceImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitUseNamespace(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Any non-RBS visitor falls through to the superclass accept, so plain PSI walkers still see
    // this node.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

}
