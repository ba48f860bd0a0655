/*
 * Represents a keyword name and offers two child lookups, one for an identifier-keywords element
 * and one for a keyword element. Both getters search only direct children and return the first
 * match or null. Visiting goes to visitKeywordName for Rbs visitors and to the superclass
 * otherwise.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsIdentifierKeywords;
import com.intellij.ruby.rbs.common.psi.api.RbsKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsKeywordName;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsKeywordNameImpl extends RbsCompositeElement implements RbsKeywordName {

  public RbsKeywordNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitKeywordName(this);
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
  public RbsIdentifierKeywords getIdentifierKeywords() {
    // The two getters are independent of each other, so a caller wanting whichever form is present
    // should check both results for null.
    return PsiTreeUtil.getChildOfType(this, RbsIdentifierKeywords.class);
  }

  @Override
  @Nullable
  public RbsKeyword getKeyword() {
    return PsiTreeUtil.getChildOfType(this, RbsKeyword.class);
  }

}
