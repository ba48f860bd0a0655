/*
 * Wraps an interface name node whose only child lookup here is an optional namespace. Rbs visitors
 * are dispatched to visitInterfaceName, and any other visitor goes to the superclass accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceName;
import com.intellij.ruby.rbs.common.psi.api.RbsNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsInterfaceNameImpl extends RbsCompositeElement implements RbsInterfaceName {

  public RbsInterfaceNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitInterfaceName(this);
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
  @Nullable
  public RbsNamespace getNamespace() {
    // Returns the first direct RbsNamespace child, or null when no such child exists, as for a
    // name with no namespace part.
    return PsiTreeUtil.getChildOfType(this, RbsNamespace.class);
  }

}
