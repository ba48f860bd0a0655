/*
 * Represents a class name in the RBS syntax tree. It has only an AST-node constructor and no stub
 * one. It dispatches RBS visitors to visitClassName and exposes an optional namespace child.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsClassNameMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsClassNameImpl extends RbsClassNameMixin implements RbsClassName {

  public RbsClassNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitClassName(this);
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
  public RbsNamespace getNamespace() {
    // Only a direct RbsNamespace child counts. The result is null when the name has none.
    return PsiTreeUtil.getChildOfType(this, RbsNamespace.class);
  }

}
