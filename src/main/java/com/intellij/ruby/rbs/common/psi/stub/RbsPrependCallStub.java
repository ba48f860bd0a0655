/*
 * Stub for a prepend call: a fixed-type form of the inclusion-call stub whose PSI side is
 * RbsPrependCallMixin.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsPrependCall;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsPrependCallMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsPrependCallElementType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsPrependCallStub
        extends RbsModuleInclusionCallStub<RbsPrependCallMixin>
        implements RbsPrependCall {
    public RbsPrependCallStub(@Nullable StubElement parent,
                              @Nullable String includedModuleName,
                              @NotNull List<RbsTypeSignature> includedModuleArguments) {
        // The module name is stored as the base class's included-module text, and the element type
        // is always the prepend-call type, so callers choose only parent, name and arguments.
        super(
                parent,
                RbsPrependCallElementType.INSTANCE,
                includedModuleName,
                includedModuleArguments
        );
    }
}
