/*
 * Adds access to the PSI element holding the global's name, which is nullable like the name
 * string.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsGlobalDeclarationElement extends RbsGlobalDeclaration, RbsTopLevelStatementElement {
    @Nullable PsiElement getNameIdentifier();
}
