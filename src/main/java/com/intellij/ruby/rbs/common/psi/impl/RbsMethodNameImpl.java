/*
 * PSI element for a method name node that has no accessors of its own; it only adds visitor
 * dispatch, routing RbsPsiVisitorGenerated visitors to visitMethodName and handing any other
 * visitor to the superclass accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsMethodNameImpl extends RbsCompositeElement implements RbsMethodName {

  public RbsMethodNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitMethodName(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Without this check the cast below would fail for generic visitors.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    } else {
      super.accept(visitor);
    }
  }
}
