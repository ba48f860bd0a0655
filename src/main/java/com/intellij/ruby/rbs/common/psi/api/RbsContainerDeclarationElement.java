/*
 * Container declaration element that joins the declaration view with the type-parameter owner and
 * exposes the name token, which may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsContainerDeclarationElement extends RbsQualifiedNameDeclarationElement,
                                                       RbsContainerDeclaration,
                                                       RbsModuleTypeParamsOwner,
                                                       RbsClassStatementElement {
  /**
   * As with getTypeParameters, the list is never null but individual entries may be null, so check
   * each one before use.
   */
  @NotNull
  List<@Nullable PsiElement> getModuleTypeParamIdentifiers();

  @Nullable
  PsiElement getNameIdentifier();
}
