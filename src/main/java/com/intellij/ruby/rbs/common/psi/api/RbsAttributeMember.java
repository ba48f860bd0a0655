/*
 * Stub-backed PSI node for an attribute member. Its annotations come back as a non-null list. The
 * variable, kind, method name, type and visibility modifier children may each be null, so callers
 * must check every one before use.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsAttributeDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsAttributeMember extends RbsAttributeDeclarationElement, StubBasedPsiElement<RbsAttributeDeclarationStub> {
  @NotNull
  List<RbsAnnotation> getAnnotationList();

  @Nullable
  RbsAttrVar getAttrVar();

  @Nullable
  RbsAttributeKind getAttributeKind();

  @Nullable
  RbsMethodName getMethodName();

  @Nullable
  RbsType getType();

  @Nullable
  RbsVisibilityModifier getVisibilityModifier();
}
