/*
 * Extends the restricted owner with null-safe accessors for the remaining member kinds. Each
 * default method fetches the body once through getDeclarationMembers and returns
 * Collections.emptyList() when it is null, so callers never receive null, even for a declaration
 * without a body. Implementers only supply getDeclarationMembers, and every list here follows from
 * it.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsDeclarationMembersOwner extends RbsDeclarationRestrictedMembersOwner {
  @NotNull
  default List<RbsAttributeMember> getAttributeMemberList() {
    // Read once into a local so that the null check and the forwarded call use the same body
    // instead of calling the getter twice.
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    // Collections.emptyList() is immutable, so code that adds to the result throws
    // UnsupportedOperationException when the owner has no body.
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getAttributeMemberList();
  }

  @NotNull
  default List<RbsClassDecl> getClassDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    // Example: a class with no member block gets an empty list here rather than null, so iteration
    // needs no guard.
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getClassDeclList();
  }

  @NotNull
  default List<RbsConstDecl> getConstDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getConstDeclList();
  }

  @NotNull
  default List<RbsExtendMember> getExtendMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getExtendMemberList();
  }

  @NotNull
  default List<RbsGlobalDecl> getGlobalDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getGlobalDeclList();
  }

  @NotNull
  default List<RbsInterfaceDecl> getInterfaceDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getInterfaceDeclList();
  }

  @NotNull
  default List<RbsModuleDecl> getModuleDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getModuleDeclList();
  }

  @NotNull
  default List<RbsPrependMember> getPrependMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getPrependMemberList();
  }

  @NotNull
  default List<RbsPrivateMember> getPrivateMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getPrivateMemberList();
  }

  @NotNull
  default List<RbsPublicMember> getPublicMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getPublicMemberList();
  }

  @NotNull
  default List<RbsTypeDecl> getTypeDeclList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getTypeDeclList();
  }

  /**
   * Same pattern as above; the alias, include and method lists come from the restricted owner, so
   * this interface covers only the other kinds.
   */
  @NotNull
  default List<RbsVarTypeMember> getVarTypeMemberList() {
    RbsDeclarationMembers declarationMembers = getDeclarationMembers();
    return declarationMembers == null ? Collections.emptyList() : declarationMembers.getVarTypeMemberList();
  }
}
