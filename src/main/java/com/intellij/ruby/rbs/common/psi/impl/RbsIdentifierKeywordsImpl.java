/*
 * Wraps an AST node as the PSI element for identifier keywords, with no child accessors of its
 * own. Its two accept methods route visiting: an Rbs visitor reaches visitIdentifierKeywords,
 * while any other visitor falls back to the superclass behaviour.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsIdentifierKeywords;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsIdentifierKeywordsImpl extends RbsCompositeElement implements RbsIdentifierKeywords {

  public RbsIdentifierKeywordsImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitIdentifierKeywords(this);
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
