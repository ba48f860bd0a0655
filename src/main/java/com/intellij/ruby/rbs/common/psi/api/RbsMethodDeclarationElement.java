/*
 * Adds access to the nullable PSI element that holds the method's name.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsMethodDeclarationElement extends RbsMethodDeclaration, RbsInterfaceStatementElement {
    @Nullable PsiElement getNameIdentifier();
}
