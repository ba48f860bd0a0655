/*
 * PSI form of a module declaration that takes the general declaration-members owner contract,
 * unlike interface declaration elements.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsModuleDeclarationElement
        extends PsiElement,
        RbsModuleDeclaration,
        RbsContainerDeclarationElement,
        RbsDeclarationMembersOwner,
        RbsTopLevelStatementElement,
        RbsClassStatementElement {
}
