/*
 * PSI element for a wildcard namespace in an RBS use clause. It routes RBS visitors to
 * visitUseNamespaceWildcard and exposes the namespace node it wraps, which callers of the
 * enclosing clause reach only through this element.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsUseNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsUseNamespaceWildcard;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsUseNamespaceWildcardImpl extends RbsCompositeElement implements RbsUseNamespaceWildcard {

  public RbsUseNamespaceWildcardImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitUseNamespaceWildcard(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Visitors other than RBS ones are handled by the superclass accept.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public RbsUseNamespace getUseNamespace() {
    // Looks only at direct children and returns the first RbsUseNamespace found, or null when the
    // wildcard has no such child.
    return PsiTreeUtil.getChildOfType(this, RbsUseNamespace.class);
  }

}
