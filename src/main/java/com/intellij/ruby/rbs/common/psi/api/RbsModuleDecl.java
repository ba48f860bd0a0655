/*
 * Stub-backed PSI node for a module declaration. Besides annotations and a nullable class name, it
 * lists module self-type nodes and overrides the members and type-parameter getters with concrete
 * PSI types, which stay null when the declaration lacks those parts.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsModuleDecl
        extends RbsModuleDeclarationElement, StubBasedPsiElement<RbsModuleDeclarationStub> {
    @NotNull List<RbsAnnotation> getAnnotationList();
    @Nullable RbsClassName getClassName();
    @Override @Nullable RbsDeclarationMembers getDeclarationMembers();
    @NotNull List<RbsModuleSelfType> getModuleSelfTypeList();
    @Override @Nullable RbsModuleTypeParams getModuleTypeParams();
}
