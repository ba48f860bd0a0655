package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * A representation of RBS <code>Type Declaration</code>.
 * This declaration has a name and a {@link RbsTypeSignature} for its value and acts like if it is {@link RbsModule}.
 * </p>
 */
public interface RbsTypeDeclarationElement extends RbsQualifiedNameDeclarationElement, RbsTypeDeclaration, RbsModuleTypeParamsOwner, RbsTopLevelStatementElement {

  /**
   * Entries may be null, like those of getTypeParameters.
   */
  @NotNull List<@Nullable PsiElement> getModuleTypeParamIdentifiers();

  /**
   * Null when the alias name is absent.
   */
  @Nullable PsiElement getNameIdentifier();
}
