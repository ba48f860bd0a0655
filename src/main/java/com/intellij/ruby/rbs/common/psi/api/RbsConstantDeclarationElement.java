/*
 * Constant declaration element that adds the PSI element holding the constant's name, which may be
 * null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsConstantDeclarationElement extends RbsQualifiedNameDeclarationElement, RbsConstantDeclaration, RbsTopLevelStatementElement, RbsClassStatementElement {
  @Nullable
  PsiElement getNameIdentifier();
}
