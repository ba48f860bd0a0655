/*
 * Common base for RBS stubs, binding each stub type to its PSI element type through the recursive
 * generic bound and adding lookup of the enclosing container declaration in the stub tree.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameDeclaration;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsStub<Psi extends RbsStubBasedPsiElement<? extends RbsStub<Psi>>> extends StubBase<Psi> {
    protected RbsStub(@Nullable StubElement parent, @NotNull RbsElementType elementType) {
        super(parent, elementType);
    }

    @Nullable
    public final RbsContainerDeclarationElement getContainerDeclaration() {
        // Walks up the parent stubs and returns the nearest one that is a container declaration,
        // or null when none is found.
        return getParentStubOfType(RbsContainerDeclarationElement.class);
    }

    public final @NotNull Fqn getContainerFqn() {
        // With no container the result is Fqn.INVALID rather than null, so callers always get an
        // Fqn.
        return Optional.ofNullable(getContainerDeclaration()).map(RbsQualifiedNameDeclaration::getFqn).orElse(Fqn.INVALID);
    }
}
