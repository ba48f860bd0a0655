/*
 * Adds the PSI elements for the attribute's name and its variable name to the declaration view;
 * both may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsAttributeDeclarationElement extends RbsAttributeDeclaration, RbsClassStatementElement {
  @Nullable
  PsiElement getAttributeVariableIdentifier();

  @Nullable
  PsiElement getNameIdentifier();
}
