package com.intellij.ruby.rbs.common.psi.api;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the member-list defaults that the restricted owner lacks. Each one returns an empty list
 * when getDeclarationMembers is null, so callers never need a null check.
 */
public interface RbsDeclarationMembersOwner extends RbsDeclarationRestrictedMembersOwner {
  @NotNull
  default List<RbsAttributeMember> getAttributeMemberList() {
    // The block is fetched once, so the null check and the delegating call see the same block.
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    // The empty-list branch returns Collections.emptyList, which is immutable, so copy the result
    // before modifying it.
    List<RbsAttributeMember> attributeMemberList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getAttributeMemberList();
    return attributeMemberList;
  }

  @NotNull
  default List<RbsClassDecl> getClassDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsClassDecl> classDeclList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getClassDeclList();
    return classDeclList;
  }

  @NotNull
  default List<RbsConstDecl> getConstDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsConstDecl> constDeclList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getConstDeclList();
    return constDeclList;
  }

  @NotNull
  default List<RbsExtendMember> getExtendMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsExtendMember> extendMemberList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getExtendMemberList();
    return extendMemberList;
  }

  @NotNull
  default List<RbsGlobalDecl> getGlobalDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsGlobalDecl> globalDeclList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getGlobalDeclList();
    return globalDeclList;
  }

  @NotNull
  default List<RbsInterfaceDecl> getInterfaceDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsInterfaceDecl> interfaceDeclList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getInterfaceDeclList();
    return interfaceDeclList;
  }

  @NotNull
  default List<RbsModuleDecl> getModuleDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsModuleDecl> moduleDeclList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getModuleDeclList();
    return moduleDeclList;
  }

  @NotNull
  default List<RbsPrependMember> getPrependMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsPrependMember> prependMemberList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getPrependMemberList();
    return prependMemberList;
  }

  @NotNull
  default List<RbsPrivateMember> getPrivateMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsPrivateMember> privateMemberList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getPrivateMemberList();
    return privateMemberList;
  }

  @NotNull
  default List<RbsPublicMember> getPublicMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsPublicMember> publicMemberList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getPublicMemberList();
    return publicMemberList;
  }

  @NotNull
  default List<RbsTypeDecl> getTypeDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsTypeDecl> typeDeclList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getTypeDeclList();
    return typeDeclList;
  }

  @NotNull
  default List<RbsVarTypeMember> getVarTypeMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    List<RbsVarTypeMember> varTypeMemberList =
      declarationMembers == null ? Collections.emptyList() : declarationMembers.getVarTypeMemberList();
    return varTypeMemberList;
  }
}
