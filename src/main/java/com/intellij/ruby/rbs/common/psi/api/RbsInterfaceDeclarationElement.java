/*
 * PSI form of an interface declaration; it takes the restricted-members owner contract, whereas
 * module declaration elements take the general members owner.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsInterfaceDeclarationElement
        extends PsiElement,
        RbsInterfaceDeclaration,
        RbsContainerDeclarationElement,
        RbsDeclarationRestrictedMembersOwner,
        RbsTopLevelStatementElement,
        RbsClassStatementElement {
}
