/*
 * Adds the PSI elements that hold the alias and target method names to the alias declaration view;
 * either may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsAliasDeclarationElement extends RbsAliasDeclaration, RbsInterfaceStatementElement {
  @Nullable
  PsiElement getAliasMethodNameIdentifier();

  @Nullable
  PsiElement getTargetMethodNameIdentifier();
}
