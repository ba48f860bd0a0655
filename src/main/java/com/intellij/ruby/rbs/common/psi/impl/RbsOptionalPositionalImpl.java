/*
 * Specialises the parameter element for optional positional parameters. getType and getVarName
 * come unchanged from RbsParamImpl, and only visitor dispatch differs.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsOptionalPositional;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;

import org.jetbrains.annotations.NotNull;

public class RbsOptionalPositionalImpl extends RbsParamImpl implements RbsOptionalPositional {

  public RbsOptionalPositionalImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * The override replaces visitParam with visitOptionalPositional, so a language visitor can tell
   * optional positional parameters apart from plain ones.
   */
  @Override
  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitOptionalPositional(this);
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
