/*
 * Represents an include member in the PSI tree, built from either an include-call stub or an AST
 * node, and exposes its annotations, qualified name and type list by scanning direct children.
 * Visiting uses double dispatch: accept(PsiElementVisitor) sends Rbs visitors to
 * visitIncludeMember and leaves all others to the mixin.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsIncludeMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.mixin.RbsIncludeCallMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsIncludeCallStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsIncludeMemberImpl extends RbsIncludeCallMixin implements RbsIncludeMember {

  public RbsIncludeMemberImpl(@NotNull RbsIncludeCallStub stub) {
    super(stub);
  }

  public RbsIncludeMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitIncludeMember(this);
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
  @NotNull
  public List<RbsAnnotation> getAnnotationList() {
    // Collects every direct child that is an RbsAnnotation, in tree order; with no annotations the
    // list is empty rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsQualifiedName getQualifiedName() {
    // Takes only the first direct RbsQualifiedName child and returns null when there is none, so
    // callers must check before use.
    return PsiTreeUtil.getChildOfType(this, RbsQualifiedName.class);
  }

  @Override
  @Nullable
  public RbsTypeList getTypeList() {
    return PsiTreeUtil.getChildOfType(this, RbsTypeList.class);
  }

}
