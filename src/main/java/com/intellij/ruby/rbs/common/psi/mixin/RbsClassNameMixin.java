/*
 * Implements the class-name PSI element, whose name identifier is its direct RBS_TUIDENT child, or
 * null when there is none. The alias and class declaration mixins rely on this to locate names.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsClassNameMixin extends RbsCompositeElement implements RbsClassName {

  protected RbsClassNameMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    return findChildByType(RbsElementTypesGenerated.RBS_TUIDENT);
  }
}
