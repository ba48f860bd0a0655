/*
 * Stub-backed PSI node for a method member. It exposes the annotation list, the method name node,
 * the list of method type nodes, a more-types node and a visibility modifier node; only the name,
 * more-types and modifier getters can return null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsMethodDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsMethodMember extends
        RbsMethodDeclarationElement,
        StubBasedPsiElement<RbsMethodDeclarationStub> {
    @NotNull List<RbsAnnotation> getAnnotationList();
    @Nullable RbsMethodName getMethodName();
    @NotNull List<RbsMethodType> getMethodTypeList();
    @Nullable RbsMethodTypeMore getMethodTypeMore();
    @Nullable RbsVisibilityModifier getVisibilityModifier();
}
