/*
 * Stub-backed PSI node for a constant declaration. Its class name and namespace may be null, but
 * its type is declared non-null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsConstDeclarationStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsConstDecl extends RbsConstantDeclarationElement, StubBasedPsiElement<RbsConstDeclarationStub> {
  @Nullable
  RbsClassName getClassName();

  @Nullable
  RbsNamespace getNamespace();

  @NotNull
  RbsType getType();
}
