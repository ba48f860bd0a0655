/*
 * Module type parameter node whose default type and generics bound children are each nullable.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsModuleTypeParam extends RbsModuleTypeParamElement {
    @Nullable RbsDefaultType getDefaultType();
    @Nullable RbsGenericsBound getGenericsBound();
}
