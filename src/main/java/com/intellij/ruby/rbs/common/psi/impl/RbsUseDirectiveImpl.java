/*
 * PSI element for a whole RBS use directive, wrapping an AST node. It routes RBS visitors to
 * visitUseDirective and gives access to the use clauses it contains.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsUseCls;
import com.intellij.ruby.rbs.common.psi.api.RbsUseDirective;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsUseDirectiveImpl extends RbsCompositeElement implements RbsUseDirective {

  public RbsUseDirectiveImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitUseDirective(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Other visitors are passed to the superclass so generic traversal keeps working.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<RbsUseCls> getUseClsList() {
    // Collects direct RbsUseCls children in document order; a directive without clause nodes
    // yields an empty list, never null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsUseCls.class);
  }

}
