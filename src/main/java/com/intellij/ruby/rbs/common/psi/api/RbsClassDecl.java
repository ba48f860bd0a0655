/*
 * Stub-backed PSI node for a class declaration. Annotations always come back as a list, while the
 * class name, member block, type parameters and superclass may each be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsClassDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsClassDecl extends RbsClassDeclarationElement, StubBasedPsiElement<RbsClassDeclarationStub> {
  @NotNull
  List<RbsAnnotation> getAnnotationList();

  @Nullable
  RbsClassName getClassName();

  /**
   * The member block may be null; the inherited owner accessors then return empty lists rather
   * than null.
   */
  @Override
  @Nullable
  RbsDeclarationMembers getDeclarationMembers();

  @Override
  @Nullable
  RbsModuleTypeParams getModuleTypeParams();

  @Nullable
  RbsSuperClass getSuperClass();
}
