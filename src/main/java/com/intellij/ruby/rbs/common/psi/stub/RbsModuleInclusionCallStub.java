/*
 * Shared base for stubs of module inclusion calls, keeping the raw text of the included module and
 * its type arguments. Subclasses supply the concrete element type through the protected
 * constructor. The getters return the stored values unchanged, and the argument list is an
 * immutable copy made once at construction.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleInclusionCall;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleInclusionCallMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsModuleInclusionCallStub<Psi extends RbsModuleInclusionCallMixin<? extends RbsModuleInclusionCallStub<Psi>>>
        extends RbsStub<Psi>
        implements RbsModuleInclusionCall {
    /**
     * Null is kept as is and returned by getIncludedModuleText; toString then prints it as 'null'
     * inside the quotes.
     */
    @Nullable
    private final String myIncludedModuleText;
    private final List<RbsTypeSignature> myIncludedModuleArguments;

    protected RbsModuleInclusionCallStub(
            @Nullable StubElement parent,
            @NotNull RbsElementType elementType,
            @Nullable String includedModuleText,
            @NotNull List<RbsTypeSignature> includedModuleArguments) {
        super(parent, elementType);
        myIncludedModuleText = includedModuleText;
        // List.copyOf makes an immutable copy and throws NullPointerException if the list or any
        // element is null, so every stored argument is non-null.
        myIncludedModuleArguments = List.copyOf(includedModuleArguments);
    }

    @Override
    public @NotNull List<RbsTypeSignature> getIncludedModuleArguments() {
        return myIncludedModuleArguments;
    }

    @Override
    public @Nullable String getIncludedModuleText() {
        return myIncludedModuleText;
    }

    @Override
    public @NotNull String toString() {
        return "RbsModuleInclusionCallStub{" +
               "myIncludedModuleText='" + myIncludedModuleText + '\'' +
               ", myIncludedModuleArguments=" + myIncludedModuleArguments +
               '}';
    }
}
