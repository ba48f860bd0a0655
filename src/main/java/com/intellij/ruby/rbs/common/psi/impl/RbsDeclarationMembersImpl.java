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

/**
 * Container for the members and declarations of one body. Each getter returns only direct children
 * of one kind, so anything nested inside a child class or module is not reported here. The
 * relative order between different kinds is lost, so walk the children directly when mixed order
 * matters.
 */
public class RbsDeclarationMembersImpl extends RbsCompositeElement implements RbsDeclarationMembers {

  public RbsDeclarationMembersImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitDeclarationMembers(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A visitor that is not the generated RBS visitor falls back to the superclass dispatch, so a
    // plain PsiElementVisitor still reaches this node.
    if (visitor instanceof RbsPsiVisitorGenerated) accept((RbsPsiVisitorGenerated)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<RbsAliasMember> getAliasMemberList() {
    // Direct children of this type in document order; an empty list, never null, when there are
    // none.
    List<RbsAliasMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAliasMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsAttributeMember> getAttributeMemberList() {
    List<RbsAttributeMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsAttributeMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsClassAlias> getClassAliasList() {
    List<RbsClassAlias> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsClassAlias.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsClassDecl> getClassDeclList() {
    List<RbsClassDecl> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsClassDecl.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsConstDecl> getConstDeclList() {
    List<RbsConstDecl> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsConstDecl.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsExtendMember> getExtendMemberList() {
    List<RbsExtendMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsExtendMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsGlobalDecl> getGlobalDeclList() {
    List<RbsGlobalDecl> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsGlobalDecl.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsIncludeMember> getIncludeMemberList() {
    List<RbsIncludeMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsIncludeMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsInterfaceDecl> getInterfaceDeclList() {
    List<RbsInterfaceDecl> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsInterfaceDecl.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsMethodMember> getMethodMemberList() {
    List<RbsMethodMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsMethodMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsModuleAlias> getModuleAliasList() {
    List<RbsModuleAlias> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsModuleAlias.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsModuleDecl> getModuleDeclList() {
    List<RbsModuleDecl> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsModuleDecl.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsPrependMember> getPrependMemberList() {
    List<RbsPrependMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsPrependMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsPrivateMember> getPrivateMemberList() {
    // Visibility members are listed apart from the methods. Any positional relation to other
    // members has to be recovered from the child order, which these lists do not keep.
    List<RbsPrivateMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsPrivateMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsPublicMember> getPublicMemberList() {
    List<RbsPublicMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsPublicMember.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsTypeDecl> getTypeDeclList() {
    List<RbsTypeDecl> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsTypeDecl.class);
    return list;
  }

  @Override
  @NotNull
  public List<RbsVarTypeMember> getVarTypeMemberList() {
    List<RbsVarTypeMember> list = PsiTreeUtil.getChildrenOfTypeAsList(this, RbsVarTypeMember.class);
    return list;
  }

}
