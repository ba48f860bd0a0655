/*
 * Alias-source PSI element that inherits all behaviour from RbsClassNameImpl and overrides only
 * visitor dispatch, so an Rbs visitor reaches visitAliasSource.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsAliasSource;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;

import org.jetbrains.annotations.NotNull;

public class RbsAliasSourceImpl extends RbsClassNameImpl implements RbsAliasSource {

  public RbsAliasSourceImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitAliasSource(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      // Any visitor that is not an Rbs visitor falls through to the inherited dispatch.
      super.accept(visitor);
    }
  }

}
