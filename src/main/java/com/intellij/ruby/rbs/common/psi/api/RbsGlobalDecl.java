/*
 * Stub-backed PSI node for a global declaration; its type node is nullable, so callers must handle
 * a declaration without one.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsGlobalDeclarationStub;

import org.jetbrains.annotations.Nullable;

public interface RbsGlobalDecl extends RbsGlobalDeclarationElement, StubBasedPsiElement<RbsGlobalDeclarationStub> {
    @Nullable RbsType getType();
}
