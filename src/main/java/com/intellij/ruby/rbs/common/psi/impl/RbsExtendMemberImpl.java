/*
 * Represents an RBS extend member, which can be built either from index stub data or from a parsed
 * tree node. Its getters return the member's direct-child annotations, qualified name and type
 * list, and accept routes Rbs visitors to visitExtendMember.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsExtendMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.mixin.RbsExtendCallMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsExtendCallStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsExtendMemberImpl extends RbsExtendCallMixin implements RbsExtendMember {

  /**
   * Stub-backed constructor, used when the element is created from stored index data rather than
   * from parsed source.
   */
  public RbsExtendMemberImpl(@NotNull RbsExtendCallStub stub) {
    super(stub);
  }

  public RbsExtendMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitExtendMember(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<RbsAnnotation> getAnnotationList() {
    // Collects every direct RbsAnnotation child in source order; the result is empty, not null,
    // when none is present.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsQualifiedName getQualifiedName() {
    return PsiTreeUtil.getChildOfType(this, RbsQualifiedName.class);
  }

  @Override
  @Nullable
  public RbsTypeList getTypeList() {
    // Null when no direct RbsTypeList child exists; if several exist, only the first one found is
    // returned.
    return PsiTreeUtil.getChildOfType(this, RbsTypeList.class);
  }

}
