/*
 * Represents an RBS private member as a PSI element with no accessors of its own. It only adds
 * visitor dispatch: RbsPsiVisitorGenerated visitors reach visitPrivateMember, and every other
 * visitor is handled by RbsCompositeElement.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPrivateMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsPrivateMemberImpl extends RbsCompositeElement implements RbsPrivateMember {

  public RbsPrivateMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitPrivateMember(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The cast selects the overload above, so RBS visitors get visitPrivateMember.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

}
