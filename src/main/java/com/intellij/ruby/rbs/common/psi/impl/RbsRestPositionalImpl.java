/*
 * Tree node for a rest positional parameter: it wraps an ASTNode, inherits parameter behaviour
 * from RbsParamImpl and adds only double dispatch for visitors.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsRestPositional;

import org.jetbrains.annotations.NotNull;

public class RbsRestPositionalImpl extends RbsParamImpl implements RbsRestPositional {

  public RbsRestPositionalImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitRestPositional(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check guards the cast, so RBS visitors reach visitRestPositional while
    // platform visitors fall back to the parent's accept.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

}
