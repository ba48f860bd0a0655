/*
 * Lets any owner of a module type parameters node list its parameters without null checks.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsModuleTypeParamsOwner {
    @Nullable RbsModuleTypeParams getModuleTypeParams();

    default @NotNull List<RbsModuleTypeParam> getModuleTypeParamList() {
        RbsModuleTypeParams moduleTypeParams = getModuleTypeParams();
        // A missing parameters node yields an immutable empty list instead of null, so callers can
        // iterate directly.
        return moduleTypeParams == null ? Collections.emptyList() : moduleTypeParams.getModuleTypeParamList();
    }
    
}
