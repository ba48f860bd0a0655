/*
 * Abstract base for RBS type nodes that adds visitor dispatch on top of RbsCompositeElement;
 * concrete subclasses provide the actual type forms.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public abstract class RbsTypeImpl extends RbsCompositeElement implements RbsType {

  public RbsTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitType(this);
  }

  /**
   * The typed overload is virtual, so a subclass that overrides it changes which visit method this
   * dispatch reaches; non-RBS visitors take RbsCompositeElement's accept.
   */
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
