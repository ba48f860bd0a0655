/*
 * Holds the indexed data of an RBS type declaration: its qualified name, type parameters and the
 * signature it stands for. Unlike the module stub it copies only the parameter list; the name and
 * signature are stored as given, and every getter returns the stored object directly.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsTypeDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsTypeDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsTypeDeclarationStub extends RbsStub<RbsTypeDeclarationMixin>
        implements RbsTypeDeclaration {
    private final Fqn myFqn;
    /**
     * Copied into an unmodifiable view of a new ArrayList, so null parameters and their order
     * survive while later changes to the caller's list do not show here.
     */
    private final List<@Nullable RbsTypeParameter> myTypeParameters;
    /**
     * Stored without copying, so the stub and the caller share this signature object.
     */
    private final RbsTypeSignature myTypeSignature;

    public RbsTypeDeclarationStub(@Nullable StubElement parent,
                                  @NotNull Fqn fqn,
                                  @NotNull List<@Nullable RbsTypeParameter> typeParameters,
                                  @NotNull RbsTypeSignature typeSignature) {
        // Links the stub under parent and fixes its element type to the type-declaration type.
        super(parent, RbsTypeDeclarationElementType.INSTANCE);
        myFqn = fqn;
        myTypeParameters = Collections.unmodifiableList(new ArrayList<>(typeParameters));
        myTypeSignature = typeSignature;
    }

    @Override
    public @NotNull Fqn getFqn() {
        return myFqn;
    }

    @Override
    public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
        return myTypeParameters;
    }

    @Override
    public @NotNull RbsTypeSignature getTypeSignature() {
        return myTypeSignature;
    }

    @Override
    public String toString() {
        return "RbsTypeDeclarationStub{" +
               "myFqn=" + myFqn +
               ", myTypeParameters=" + myTypeParameters +
               ", myTypeSignature=" + myTypeSignature +
               '}';
    }
}
