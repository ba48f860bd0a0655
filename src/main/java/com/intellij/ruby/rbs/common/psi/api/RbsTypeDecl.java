/*
 * Stub-backed node for a type alias declaration such as type foo[T] = Array[T], which exposes its
 * annotations, alias name, type parameters and aliased type.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsTypeDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * type-decl ::= annotation* 'type' type-alias-name module-type-params '=' type
 * </p>
 */
public interface RbsTypeDecl extends RbsTypeDeclarationElement, StubBasedPsiElement<RbsTypeDeclarationStub> {

  @NotNull
  List<RbsAnnotation> getAnnotationList();

  /**
   * Overrides the owner accessor and returns null when no type parameters follow the alias name.
   */
  @Override
  @Nullable
  RbsModuleTypeParams getModuleTypeParams();

  /**
   * The aliased type on the right of '='; it is nullable.
   */
  @Nullable
  RbsType getType();

  @Nullable
  RbsTypeAliasName getTypeAliasName();
}
