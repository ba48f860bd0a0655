/*
 * Stub for an extend call in RBS: it takes the parent stub, the extended module's name and its
 * type arguments, and passes them with the extend element type to the shared module-inclusion stub
 * base.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsExtendCall;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsExtendCallMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsExtendCallElementType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsExtendCallStub extends RbsModuleInclusionCallStub<RbsExtendCallMixin> implements RbsExtendCall {

  public RbsExtendCallStub(
    @Nullable final StubElement parent,
    @Nullable final String includedModuleName,
    @NotNull final List<RbsTypeSignature> includedModuleArguments
  ) {
    // The module name may be null, but the argument list must not be.
    super(parent, RbsExtendCallElementType.INSTANCE, includedModuleName, includedModuleArguments);
  }

}
