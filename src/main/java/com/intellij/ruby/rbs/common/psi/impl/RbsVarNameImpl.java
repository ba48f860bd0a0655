/*
 * PSI element for an RBS variable name, wrapping an AST node with no accessors of its own. Its
 * only behaviour is visitor dispatch, sending RBS visitors to visitVarName.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsVarName;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsVarNameImpl extends RbsCompositeElement implements RbsVarName {

  public RbsVarNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitVarName(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Other visitors get the superclass handling, so generic PSI walkers still visit this node.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

}
