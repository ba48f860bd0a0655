/*
 * Presents the body of an RBS declaration as typed lists of its direct children, with one getter
 * per kind of member or nested declaration. Every getter filters only the element's immediate PSI
 * children by interface through PsiTreeUtil. Members inside a nested class or module are therefore
 * not included, and each list keeps source order. The element keeps no state of its own, so each
 * call recomputes its answer from the current tree.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsAliasMember;
import com.intellij.ruby.rbs.common.psi.api.RbsAttributeMember;
import com.intellij.ruby.rbs.common.psi.api.RbsClassAlias;
import com.intellij.ruby.rbs.common.psi.api.RbsClassDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsConstDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsDeclarationMembers;
import com.intellij.ruby.rbs.common.psi.api.RbsExtendMember;
import com.intellij.ruby.rbs.common.psi.api.RbsGlobalDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsIncludeMember;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodMember;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleAlias;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsPrependMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPrivateMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsPublicMember;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsVarTypeMember;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RbsDeclarationMembersImpl extends RbsCompositeElement implements RbsDeclarationMembers {

  /**
   * Only a node constructor exists, so instances always wrap a parsed tree node and are never
   * built from stub data.
   */
  public RbsDeclarationMembersImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitDeclarationMembers(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Double dispatch: a visitor that is an RbsPsiVisitorGenerated gets the typed
    // visitDeclarationMembers callback, while any other PsiElementVisitor falls through to the
    // superclass handling.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<RbsAliasMember> getAliasMemberList() {
    // Returns an empty list, never null, when no direct child is an alias member.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAliasMember.class);
  }

  @Override
  @NotNull
  public List<RbsAttributeMember> getAttributeMemberList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAttributeMember.class);
  }

  @Override
  @NotNull
  public List<RbsClassAlias> getClassAliasList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsClassAlias.class);
  }

  @Override
  @NotNull
  public List<RbsClassDecl> getClassDeclList() {
    // Only classes declared directly in this body appear; the members of such a class sit under
    // that class's own node and need a further lookup there.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsClassDecl.class);
  }

  @Override
  @NotNull
  public List<RbsConstDecl> getConstDeclList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsConstDecl.class);
  }

  @Override
  @NotNull
  public List<RbsExtendMember> getExtendMemberList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsExtendMember.class);
  }

  @Override
  @NotNull
  public List<RbsGlobalDecl> getGlobalDeclList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsGlobalDecl.class);
  }

  @Override
  @NotNull
  public List<RbsIncludeMember> getIncludeMemberList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsIncludeMember.class);
  }

  @Override
  @NotNull
  public List<RbsInterfaceDecl> getInterfaceDeclList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsInterfaceDecl.class);
  }

  @Override
  @NotNull
  public List<RbsMethodMember> getMethodMemberList() {
    // Matching is by type among siblings: if the children are a method member, a private member
    // and another method member, this returns the two method members in that order, and
    // getPrivateMemberList returns the one between them.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsMethodMember.class);
  }

  @Override
  @NotNull
  public List<RbsModuleAlias> getModuleAliasList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsModuleAlias.class);
  }

  @Override
  @NotNull
  public List<RbsModuleDecl> getModuleDeclList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsModuleDecl.class);
  }

  @Override
  @NotNull
  public List<RbsPrependMember> getPrependMemberList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsPrependMember.class);
  }

  @Override
  @NotNull
  public List<RbsPrivateMember> getPrivateMemberList() {
    // Splitting children into per-kind lists drops their interleaving, so code that needs to know
    // which members follow which must walk the children directly.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsPrivateMember.class);
  }

  @Override
  @NotNull
  public List<RbsPublicMember> getPublicMemberList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsPublicMember.class);
  }

  @Override
  @NotNull
  public List<RbsTypeDecl> getTypeDeclList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsTypeDecl.class);
  }

  @Override
  @NotNull
  public List<RbsVarTypeMember> getVarTypeMemberList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsVarTypeMember.class);
  }

}
