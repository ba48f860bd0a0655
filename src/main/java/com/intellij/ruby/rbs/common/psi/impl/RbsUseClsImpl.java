/*
 * PSI element for one clause of an RBS use directive, created either from a stub or from a parsed
 * AST node through the mixin base. It sends RBS visitors to visitUseCls and looks up three
 * optional parts among its direct children: an alias, a namespace and a namespace wildcard.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsUseAlias;
import com.intellij.ruby.rbs.common.psi.api.RbsUseCls;
import com.intellij.ruby.rbs.common.psi.api.RbsUseNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsUseNamespaceWildcard;
import com.intellij.ruby.rbs.common.psi.mixin.RbsUseClauseMixin;
import com.intellij.ruby.rbs.common.psi.stub.RbsUseClauseStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsUseClsImpl extends RbsUseClauseMixin implements RbsUseCls {

  /**
   * The stub constructor builds the element from stub data instead of a parsed tree; the AST
   * constructor below covers the parsed case.
   */
  public RbsUseClsImpl(@NotNull RbsUseClauseStub stub) {
    super(stub);
  }

  public RbsUseClsImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitUseCls(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public RbsUseAlias getUseAlias() {
    // Each getter returns the first direct child of its type or null, and a clause may lack any of
    // these parts, so callers must check for null.
    return PsiTreeUtil.getChildOfType(this, RbsUseAlias.class);
  }

  @Override
  @Nullable
  public RbsUseNamespace getUseNamespace() {
    return PsiTreeUtil.getChildOfType(this, RbsUseNamespace.class);
  }

  @Override
  @Nullable
  public RbsUseNamespaceWildcard getUseNamespaceWildcard() {
    // A namespace nested inside the wildcard is not a direct child of this clause, so
    // getUseNamespace here does not find it; the wildcard's own getUseNamespace reaches it.
    return PsiTreeUtil.getChildOfType(this, RbsUseNamespaceWildcard.class);
  }

}
