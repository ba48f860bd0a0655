/*
 * Module inclusion call that can also appear wherever a class statement is expected.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsModuleInclusionCallType;

import org.jetbrains.annotations.NotNull;

public interface RbsExtendCall extends RbsModuleInclusionCall, RbsClassStatement {
    @SuppressWarnings("UnstableApiUsage")
    @Override
    default @NotNull RbsModuleInclusionCallType getInclusionCallType() {
        return RbsModuleInclusionCallType.EXTEND;
    }
}
