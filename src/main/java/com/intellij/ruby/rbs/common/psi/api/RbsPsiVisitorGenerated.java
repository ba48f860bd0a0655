/*
 * Visits RBS PSI elements with one method per element kind. By default each method passes its
 * element to the method for a broader kind, and every chain ends at visitPsiElement and then the
 * platform's visitElement. A subclass overrides only the kinds it handles. Overriding a broader
 * method such as visitType, visitParam or visitClassName also catches every narrower kind that
 * delegates to it, unless that narrower method is overridden as well.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

public class RbsPsiVisitorGenerated extends PsiElementVisitor {

  /**
   * Most kinds have no broader kind here and go straight to visitPsiElement, so overriding
   * visitPsiElement or visitElement sees them all.
   */
  public void visitAliasMember(@NotNull RbsAliasMember o) {
    visitPsiElement(o);
  }

  /**
   * Alias sources and alias targets both reach visitClassName, so an override of visitClassName
   * sees them as well as plain class names.
   */
  public void visitAliasSource(@NotNull RbsAliasSource o) {
    visitClassName(o);
  }

  public void visitAliasTarget(@NotNull RbsAliasTarget o) {
    visitClassName(o);
  }

  /**
   * And, or and simple types all reach visitType, which then reaches visitPsiElement.
   */
  public void visitAndType(@NotNull RbsAndType o) {
    visitType(o);
  }

  public void visitAnnotation(@NotNull RbsAnnotation o) {
    visitPsiElement(o);
  }

  public void visitAttrVar(@NotNull RbsAttrVar o) {
    visitPsiElement(o);
  }

  public void visitAttributeKind(@NotNull RbsAttributeKind o) {
    visitPsiElement(o);
  }

  public void visitAttributeMember(@NotNull RbsAttributeMember o) {
    visitPsiElement(o);
  }

  public void visitBlock(@NotNull RbsBlock o) {
    visitPsiElement(o);
  }

  public void visitClassAlias(@NotNull RbsClassAlias o) {
    visitPsiElement(o);
  }

  public void visitClassDecl(@NotNull RbsClassDecl o) {
    visitPsiElement(o);
  }

  public void visitClassName(@NotNull RbsClassName o) {
    visitPsiElement(o);
  }

  public void visitConstDecl(@NotNull RbsConstDecl o) {
    visitPsiElement(o);
  }

  public void visitDeclarationMembers(@NotNull RbsDeclarationMembers o) {
    visitPsiElement(o);
  }

  public void visitDefaultType(@NotNull RbsDefaultType o) {
    visitPsiElement(o);
  }

  public void visitExtendMember(@NotNull RbsExtendMember o) {
    visitPsiElement(o);
  }

  public void visitGenericsBound(@NotNull RbsGenericsBound o) {
    visitPsiElement(o);
  }

  public void visitGlobalDecl(@NotNull RbsGlobalDecl o) {
    visitPsiElement(o);
  }

  public void visitIdentifierKeywords(@NotNull RbsIdentifierKeywords o) {
    visitPsiElement(o);
  }

  public void visitIncludeMember(@NotNull RbsIncludeMember o) {
    visitPsiElement(o);
  }

  public void visitInterfaceDecl(@NotNull RbsInterfaceDecl o) {
    visitPsiElement(o);
  }

  public void visitInterfaceName(@NotNull RbsInterfaceName o) {
    visitPsiElement(o);
  }

  public void visitKeyword(@NotNull RbsKeyword o) {
    visitPsiElement(o);
  }

  public void visitKeywordName(@NotNull RbsKeywordName o) {
    visitPsiElement(o);
  }

  /**
   * Middle step of a two-step chain: optional and required keywords come here first, then go on to
   * visitParam.
   */
  public void visitKeywordParam(@NotNull RbsKeywordParam o) {
    visitParam(o);
  }

  public void visitMethodMember(@NotNull RbsMethodMember o) {
    visitPsiElement(o);
  }

  public void visitMethodName(@NotNull RbsMethodName o) {
    visitPsiElement(o);
  }

  public void visitMethodType(@NotNull RbsMethodType o) {
    visitPsiElement(o);
  }

  public void visitMethodTypeMore(@NotNull RbsMethodTypeMore o) {
    visitPsiElement(o);
  }

  public void visitModuleAlias(@NotNull RbsModuleAlias o) {
    visitPsiElement(o);
  }

  public void visitModuleDecl(@NotNull RbsModuleDecl o) {
    visitPsiElement(o);
  }

  public void visitModuleSelfType(@NotNull RbsModuleSelfType o) {
    visitPsiElement(o);
  }

  public void visitModuleTypeParam(@NotNull RbsModuleTypeParam o) {
    visitPsiElement(o);
  }

  public void visitModuleTypeParams(@NotNull RbsModuleTypeParams o) {
    visitPsiElement(o);
  }

  public void visitNamespace(@NotNull RbsNamespace o) {
    visitPsiElement(o);
  }

  /**
   * Example: an optional keyword travels visitOptionalKeyword, visitKeywordParam, visitParam,
   * visitPsiElement, visitElement, so overriding any one of these steps intercepts it.
   */
  public void visitOptionalKeyword(@NotNull RbsOptionalKeyword o) {
    visitKeywordParam(o);
  }

  public void visitOptionalPositional(@NotNull RbsOptionalPositional o) {
    visitParam(o);
  }

  public void visitOrType(@NotNull RbsOrType o) {
    visitType(o);
  }

  /**
   * Every parameter method in this class ends here, either directly or through visitKeywordParam,
   * so this is the single hook for all parameter kinds.
   */
  public void visitParam(@NotNull RbsParam o) {
    visitPsiElement(o);
  }

  public void visitPrependMember(@NotNull RbsPrependMember o) {
    visitPsiElement(o);
  }

  public void visitPrivateMember(@NotNull RbsPrivateMember o) {
    visitPsiElement(o);
  }

  public void visitProcType(@NotNull RbsProcType o) {
    visitPsiElement(o);
  }

  public void visitPublicMember(@NotNull RbsPublicMember o) {
    visitPsiElement(o);
  }

  public void visitQualifiedName(@NotNull RbsQualifiedName o) {
    visitPsiElement(o);
  }

  public void visitRecordField(@NotNull RbsRecordField o) {
    visitPsiElement(o);
  }

  public void visitRecordType(@NotNull RbsRecordType o) {
    visitPsiElement(o);
  }

  public void visitRequiredKeyword(@NotNull RbsRequiredKeyword o) {
    visitKeywordParam(o);
  }

  public void visitRequiredPositional(@NotNull RbsRequiredPositional o) {
    visitParam(o);
  }

  /**
   * The rest keyword goes straight to visitParam and skips visitKeywordParam, so an override of
   * visitKeywordParam does not see it.
   */
  public void visitRestKeyword(@NotNull RbsRestKeyword o) {
    visitParam(o);
  }

  public void visitRestPositional(@NotNull RbsRestPositional o) {
    visitParam(o);
  }

  public void visitSelfTypeBinding(@NotNull RbsSelfTypeBinding o) {
    visitPsiElement(o);
  }

  /**
   * A simple function type is handled as a proc type, so an override of visitProcType sees both.
   */
  public void visitSimpleFunctionType(@NotNull RbsSimpleFunctionType o) {
    visitProcType(o);
  }

  public void visitSimpleType(@NotNull RbsSimpleType o) {
    visitType(o);
  }

  public void visitSuperClass(@NotNull RbsSuperClass o) {
    visitPsiElement(o);
  }

  public void visitType(@NotNull RbsType o) {
    visitPsiElement(o);
  }

  public void visitTypeAliasName(@NotNull RbsTypeAliasName o) {
    visitPsiElement(o);
  }

  public void visitTypeDecl(@NotNull RbsTypeDecl o) {
    visitPsiElement(o);
  }

  public void visitTypeList(@NotNull RbsTypeList o) {
    visitPsiElement(o);
  }

  public void visitTypeParam(@NotNull RbsTypeParam o) {
    visitPsiElement(o);
  }

  public void visitUseAlias(@NotNull RbsUseAlias o) {
    visitPsiElement(o);
  }

  public void visitUseCls(@NotNull RbsUseCls o) {
    visitPsiElement(o);
  }

  public void visitUseDirective(@NotNull RbsUseDirective o) {
    visitPsiElement(o);
  }

  public void visitUseNamespace(@NotNull RbsUseNamespace o) {
    visitPsiElement(o);
  }

  public void visitUseNamespaceWildcard(@NotNull RbsUseNamespaceWildcard o) {
    visitPsiElement(o);
  }

  public void visitVarName(@NotNull RbsVarName o) {
    visitPsiElement(o);
  }

  public void visitVarTypeMember(@NotNull RbsVarTypeMember o) {
    visitPsiElement(o);
  }

  public void visitVisibilityModifier(@NotNull RbsVisibilityModifier o) {
    visitPsiElement(o);
  }

  /**
   * Last shared step of every chain: a visitor that overrides only visitElement still receives
   * every element kind listed above.
   */
  public void visitPsiElement(@NotNull PsiElement o) {
    visitElement(o);
  }
}
