/*
 * Represents an RBS qualified name as a PSI element built on RbsQualifiedNameMixin. Its one
 * accessor returns the optional namespace child. RbsPsiVisitorGenerated visitors are routed to
 * visitQualifiedName, and other visitors are left to the mixin.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.mixin.RbsQualifiedNameMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsQualifiedNameImpl extends RbsQualifiedNameMixin implements RbsQualifiedName {

  public RbsQualifiedNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitQualifiedName(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Other visitor kinds skip visitQualifiedName and go to the mixin's accept.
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
    // Returns the first direct RbsNamespace child, or null when the name has no such child;
    // callers must handle null.
    return PsiTreeUtil.getChildOfType(this, RbsNamespace.class);
  }

}
