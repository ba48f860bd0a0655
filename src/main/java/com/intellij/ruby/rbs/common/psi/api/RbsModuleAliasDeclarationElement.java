/*
 * PSI form of a module alias declaration that adds the identifier elements for the alias and
 * target names, each nullable.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsModuleAliasDeclarationElement extends
        RbsClassStatementElement, RbsModuleAliasDeclaration, RbsQualifiedNameDeclarationElement {
    @Nullable PsiElement getAliasModuleNameIdentifier();
    @Nullable PsiElement getTargetModuleNameIdentifier();
}
