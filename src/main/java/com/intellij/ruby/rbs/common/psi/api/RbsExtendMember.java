/*
 * Stub-backed PSI node for an extend call, giving access to its annotation list, an optional
 * qualified name and an optional type list.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsExtendCallStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsExtendMember extends RbsExtendCallElement, StubBasedPsiElement<RbsExtendCallStub> {
    @NotNull List<RbsAnnotation> getAnnotationList();
    @Nullable RbsQualifiedName getQualifiedName();
    /**
     * Overrides the owner's type-list getter; it is null when the call has no type list.
     */
    @Override @Nullable RbsTypeList getTypeList();
}
