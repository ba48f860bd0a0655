/*
 * Attribute-member PSI element that may be backed by a stub or a parse-tree node, with shared
 * logic in RbsAttributeDeclarationMixin. Visitor dispatch sends an Rbs visitor to
 * visitAttributeMember. The getters read direct children by type: annotations come back as a list.
 * The attribute kind, variable, method name, type and visibility modifier each come back as the
 * first matching child or null.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsAttrVar;
import com.intellij.ruby.rbs.common.psi.api.RbsAttributeKind;
import com.intellij.ruby.rbs.common.psi.api.RbsAttributeMember;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsVisibilityModifier;
import com.intellij.ruby.rbs.common.psi.mixin.RbsAttributeDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsAttributeDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsAttributeMemberImpl extends RbsAttributeDeclarationMixin implements RbsAttributeMember {

  /**
   * Stub-based construction lets the element exist from index data. The child getters below still
   * walk PSI children rather than stub fields.
   */
  public RbsAttributeMemberImpl(@NotNull RbsAttributeDeclarationStub stub) {
    super(stub);
  }

  public RbsAttributeMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitAttributeMember(this);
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
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAnnotation.class);
  }

  @Override
  @Nullable
  public RbsAttrVar getAttrVar() {
    // Returns null when the member has no such child, so callers must check; only the first match
    // is taken.
    return PsiTreeUtil.getChildOfType(this, RbsAttrVar.class);
  }

  @Override
  @Nullable
  public RbsAttributeKind getAttributeKind() {
    return PsiTreeUtil.getChildOfType(this, RbsAttributeKind.class);
  }

  @Override
  @Nullable
  public RbsMethodName getMethodName() {
    return PsiTreeUtil.getChildOfType(this, RbsMethodName.class);
  }

  @Override
  @Nullable
  public RbsType getType() {
    // Matches the first direct child implementing RbsType. A type nested deeper inside another
    // child is not found.
    return PsiTreeUtil.getChildOfType(this, RbsType.class);
  }

  @Override
  @Nullable
  public RbsVisibilityModifier getVisibilityModifier() {
    // Null when the member carries no visibility modifier child.
    return PsiTreeUtil.getChildOfType(this, RbsVisibilityModifier.class);
  }

}
