/*
 * Represents a method member in the RBS PSI tree and can be built either from a stub or from a
 * parsed AST node. Visitors reach it by double dispatch: accept sends RBS-specific visitors to
 * visitMethodMember and every other visitor to the superclass. Each getter scans only the direct
 * PSI children of this element by class, so annotations, the name, the method types, the trailing
 * more-part and the visibility modifier are each found wherever they sit among those children.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodMember;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodType;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodTypeMore;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsVisibilityModifier;
import com.intellij.ruby.rbs.common.psi.mixin.RbsMethodDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsMethodDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsMethodMemberImpl extends RbsMethodDeclarationMixin implements RbsMethodMember {

  /**
   * Used when the element is backed by a stub rather than a parsed syntax node.
   */
  public RbsMethodMemberImpl(@NotNull RbsMethodDeclarationStub stub) {
    super(stub);
  }

  public RbsMethodMemberImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitMethodMember(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check lets RBS visitors get the typed callback, while a generic visitor skips
    // the cast and falls through to the superclass handling.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    } else {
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
  public RbsMethodName getMethodName() {
    // Returns the first direct RbsMethodName child, or null when no such child is present.
    return PsiTreeUtil.getChildOfType(this, RbsMethodName.class);
  }

  @Override
  @NotNull
  public List<RbsMethodType> getMethodTypeList() {
    // Lists every direct RbsMethodType child in source order, and returns an empty list rather
    // than null when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsMethodType.class);
  }

  @Override
  @Nullable
  public RbsMethodTypeMore getMethodTypeMore() {
    return PsiTreeUtil.getChildOfType(this, RbsMethodTypeMore.class);
  }

  @Override
  @Nullable
  public RbsVisibilityModifier getVisibilityModifier() {
    return PsiTreeUtil.getChildOfType(this, RbsVisibilityModifier.class);
  }
}
