/*
 * Holds the indexed data of an RBS module declaration as a stub node, so its qualified name, type
 * parameters and self-type map can be read without the parsed tree. The constructor copies the
 * given list and map into unmodifiable wrappers, and the getters hand back those same read-only
 * views, so callers cannot add, remove or replace entries after the stub is built.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsModuleDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsModuleDeclarationStub
        extends RbsStub<RbsModuleDeclarationMixin>
        implements RbsModuleDeclaration {
    @NotNull
    private final Fqn myFqn;
    /**
     * Elements may be null; the ArrayList copy keeps them in place and in the given order.
     */
    private final List<@Nullable RbsTypeParameter> myTypeParameters;
    /**
     * The LinkedHashMap copy keeps the caller's key order, but it is shallow: each value list is
     * the same object the caller passed in.
     */
    private final Map<String, List<RbsTypeSignature>> myModuleSelfTypes;

    public RbsModuleDeclarationStub(@Nullable StubElement parent,
                                    @NotNull Fqn fqn,
                                    @NotNull List<@Nullable RbsTypeParameter> typeParameters,
                                    @NotNull Map<String, List<RbsTypeSignature>> moduleSelfTypes) {
        // Links this stub under parent in the stub tree and fixes its element type to the
        // module-declaration type.
        super(parent, RbsModuleDeclarationElementType.INSTANCE);
        myFqn = fqn;
        myTypeParameters = Collections.unmodifiableList(new ArrayList<>(typeParameters));
        myModuleSelfTypes = Collections.unmodifiableMap(new LinkedHashMap<>(moduleSelfTypes));
    }

    @Override
    public @NotNull Fqn getFqn() {
        return myFqn;
    }

    @Override
    public @NotNull Map<String, List<RbsTypeSignature>> getModuleSelfTypes() {
        return myModuleSelfTypes;
    }

    @Override
    public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
        return myTypeParameters;
    }

    @Override
    public @NotNull String toString() {
        return "RbsModuleDeclarationStub{" +
               "myFqn=" + myFqn +
               ", myTypeParameters=" + myTypeParameters +
               ", myModuleSelfTypes=" + myModuleSelfTypes +
               '}';
    }
}
