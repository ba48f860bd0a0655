/*
 * Annotation PSI element backed only by a parse-tree node. It adds no accessors and only routes an
 * Rbs visitor to visitAnnotation.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsAnnotation;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsAnnotationImpl extends RbsCompositeElement implements RbsAnnotation {

  public RbsAnnotationImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitAnnotation(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check makes the cast below succeed and selects the typed overload. Any other
    // visitor goes to the RbsCompositeElement handling.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

}
