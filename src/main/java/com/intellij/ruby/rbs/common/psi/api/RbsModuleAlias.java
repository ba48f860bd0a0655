/*
 * Stub-backed PSI node for a module alias declaration, exposing its annotations and the list of
 * class name nodes it holds; neither list is ever null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleAliasDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsModuleAlias extends
        RbsModuleAliasDeclarationElement,
        StubBasedPsiElement<RbsModuleAliasDeclarationStub> {
    @NotNull List<RbsAnnotation> getAnnotationList();
    @NotNull List<RbsClassName> getClassNameList();
}
