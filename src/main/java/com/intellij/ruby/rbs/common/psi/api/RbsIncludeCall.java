/*
 * Module inclusion call that also acts as an interface statement, and through it as a class
 * statement.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsModuleInclusionCallType;

import org.jetbrains.annotations.NotNull;

public interface RbsIncludeCall extends RbsModuleInclusionCall, RbsInterfaceStatement {
    @SuppressWarnings("UnstableApiUsage")
    @Override
    default @NotNull RbsModuleInclusionCallType getInclusionCallType() {
        return RbsModuleInclusionCallType.INCLUDE;
    }
}
