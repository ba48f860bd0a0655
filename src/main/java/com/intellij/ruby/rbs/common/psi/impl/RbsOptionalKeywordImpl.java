/*
 * Specialises the keyword parameter element for optional keywords. It inherits all of that
 * element's accessors and changes only which visitor method is called.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsOptionalKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;

import org.jetbrains.annotations.NotNull;

public class RbsOptionalKeywordImpl extends RbsKeywordParamImpl implements RbsOptionalKeyword {

  public RbsOptionalKeywordImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Because this variant is overridden, visitors see visitOptionalKeyword instead of whatever the
   * inherited accept would call. This holds even when accept is reached through code in the parent
   * class.
   */
  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitOptionalKeyword(this);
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
