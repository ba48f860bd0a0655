/*
 * Body of a declaration that sorts its children by member kind, with one getter per kind, and each
 * getter returns a non-null list. The owner interfaces forward to these getters and fall back to
 * empty lists when the body itself is absent.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsDeclarationMembers extends PsiElement {
  /**
   * These lists are split by kind; to get all members in one list, getDeclarationMembersList
   * collects the class-statement children directly.
   */
  @NotNull
  List<RbsAliasMember> getAliasMemberList();

  @NotNull
  List<RbsAttributeMember> getAttributeMemberList();

  @NotNull
  List<RbsClassAlias> getClassAliasList();

  @NotNull
  List<RbsClassDecl> getClassDeclList();

  @NotNull
  List<RbsConstDecl> getConstDeclList();

  @NotNull
  List<RbsExtendMember> getExtendMemberList();

  @NotNull
  List<RbsGlobalDecl> getGlobalDeclList();

  @NotNull
  List<RbsIncludeMember> getIncludeMemberList();

  @NotNull
  List<RbsInterfaceDecl> getInterfaceDeclList();

  @NotNull
  List<RbsMethodMember> getMethodMemberList();

  @NotNull
  List<RbsModuleAlias> getModuleAliasList();

  @NotNull
  List<RbsModuleDecl> getModuleDeclList();

  @NotNull
  List<RbsPrependMember> getPrependMemberList();

  @NotNull
  List<RbsPrivateMember> getPrivateMemberList();

  @NotNull
  List<RbsPublicMember> getPublicMemberList();

  @NotNull
  List<RbsTypeDecl> getTypeDeclList();

  @NotNull
  List<RbsVarTypeMember> getVarTypeMemberList();
}
