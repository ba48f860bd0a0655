/*
 * Represents an RBS prepend member as a PSI element. It can be built from a stub or from a parsed
 * AST node. Its getters find annotations, the qualified name and the type list by scanning direct
 * children. Visitors of type RbsPsiVisitorGenerated are sent to visitPrependMember, and any other
 * visitor goes to RbsPrependCallMixin.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsPrependMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.mixin.RbsPrependCallMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsPrependCallStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsPrependMemberImpl extends RbsPrependCallMixin implements RbsPrependMember {

  /**
   * This is the stub-backed constructor, which lets the element exist from stub data without a
   * parsed tree.
   */
  public RbsPrependMemberImpl(@NotNull RbsPrependCallStub stub) {
    super(stub);
  }

  public RbsPrependMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitPrependMember(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check picks the RBS-specific callback; other visitors fall through to the
    // superclass, so generic tree walks still work.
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
    // Only direct children are collected, in source order; when there are no annotations the
    // result is an empty list, never null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsQualifiedName getQualifiedName() {
    // Returns the first direct RbsQualifiedName child, or null when there is none, so callers must
    // check for null.
    return PsiTreeUtil.getChildOfType(this, RbsQualifiedName.class);
  }

  @Override
  @Nullable
  public RbsTypeList getTypeList() {
    // Returns the first direct RbsTypeList child in the same way, or null when it is absent.
    return PsiTreeUtil.getChildOfType(this, RbsTypeList.class);
  }

}
