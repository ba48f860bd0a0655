/*
 * Stub-backed variable declaration node whose written type is always present.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsVariableDeclarationStub;

import org.jetbrains.annotations.NotNull;

public interface RbsVarTypeMember extends RbsVariableDeclarationElement, StubBasedPsiElement<RbsVariableDeclarationStub> {

  @NotNull
  RbsType getType();
}
