/*
 * Stub-backed PSI node for an interface declaration, exposing its annotations and a nullable
 * interface name. The members and type-parameter getters override inherited ones with concrete PSI
 * return types but stay nullable, so callers must handle declarations lacking either part.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsInterfaceDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsInterfaceDecl
        extends RbsInterfaceDeclarationElement, StubBasedPsiElement<RbsInterfaceDeclarationStub> {
    @NotNull List<RbsAnnotation> getAnnotationList();
    @Override @Nullable RbsDeclarationMembers getDeclarationMembers();
    @Nullable RbsInterfaceName getInterfaceName();
    @Override @Nullable RbsModuleTypeParams getModuleTypeParams();
}
