/*
 * Base owner interface: implementers supply the member body, which may be null, and receive
 * null-safe lists of all class-statement children plus the alias, include and method members.
 * Every default method returns an empty list when the body is null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsDeclarationRestrictedMembersOwner extends PsiElement {
  @Nullable
  RbsDeclarationMembers getDeclarationMembers();

  @NotNull
  default List<? extends RbsClassStatementElement> getDeclarationMembersList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    // Unlike the typed getters, this gathers every direct child of the body that implements
    // RbsClassStatementElement, in tree order, through PsiTreeUtil; deeper descendants are not
    // included.
    return declarationMembers == null
           ? Collections.emptyList()
           : PsiTreeUtil.getChildrenOfTypeAsList(declarationMembers, RbsClassStatementElement.class);
  }

  @NotNull
  default List<RbsAliasMember> getAliasMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getAliasMemberList();
  }

  @NotNull
  default List<RbsIncludeMember> getIncludeMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getIncludeMemberList();
  }

  @NotNull
  default List<RbsMethodMember> getMethodMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getMethodMemberList();
  }
}
