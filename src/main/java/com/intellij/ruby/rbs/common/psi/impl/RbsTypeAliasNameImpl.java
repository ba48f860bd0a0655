/*
 * Tree node for a type alias name; its only accessor returns the optional namespace child. RBS
 * visitors get visitTypeAliasName, and other visitors go to RbsCompositeElement's accept.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeAliasName;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsTypeAliasNameImpl extends RbsCompositeElement implements RbsTypeAliasName {

  public RbsTypeAliasNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitTypeAliasName(this);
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

  /**
   * Looks only at direct children and returns null when the name carries no namespace node, so an
   * unqualified alias name yields null here.
   */
  @Override
  @Nullable
  public RbsNamespace getNamespace() {
    return PsiTreeUtil.getChildOfType(this, RbsNamespace.class);
  }

}
