/*
 * Combines the class declaration view with the container, member-owner, top-level and
 * class-statement element interfaces, so a class node inherits their default member-list
 * accessors.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsClassDeclarationElement extends PsiElement,
                                                   RbsClassDeclaration,
                                                   RbsContainerDeclarationElement,
                                                   RbsDeclarationMembersOwner,
                                                   RbsTopLevelStatementElement,
                                                   RbsClassStatementElement {
}
