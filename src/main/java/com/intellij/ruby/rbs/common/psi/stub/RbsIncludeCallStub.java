/*
 * Stub for an include call in RBS: it takes the parent stub, the included module's name and its
 * type arguments, and passes them with the include element type to the shared module-inclusion
 * stub base.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsIncludeCall;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsIncludeCallMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsIncludeCallElementType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsIncludeCallStub extends RbsModuleInclusionCallStub<RbsIncludeCallMixin> implements RbsIncludeCall {

  public RbsIncludeCallStub(
    @Nullable final StubElement parent,
    @Nullable final String includedModuleName,
    @NotNull final List<RbsTypeSignature> includedModuleArguments
  ) {
    // The module name may be null, while the argument list is required to be non-null.
    super(parent, RbsIncludeCallElementType.INSTANCE, includedModuleName, includedModuleArguments);
  }

}
