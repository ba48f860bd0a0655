/*
 * Joins the class alias declaration view with the PSI elements for its alias and target names,
 * each of which may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsClassAliasDeclarationElement extends RbsClassStatementElement, RbsClassAliasDeclaration, RbsQualifiedNameDeclarationElement {
  @Nullable
  PsiElement getAliasClassNameIdentifier();

  @Nullable
  PsiElement getTargetClassNameIdentifier();
}
