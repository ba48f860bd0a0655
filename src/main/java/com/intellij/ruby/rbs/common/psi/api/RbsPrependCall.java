/*
 * Treats a prepend statement as a module inclusion call that can appear among class statements;
 * its inclusion kind is always PREPEND.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsModuleInclusionCallType;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *   module-prepend? ::= "prepend" module-name module-type-args <br>
 * </p>
 */
public interface RbsPrependCall extends RbsModuleInclusionCall, RbsClassStatement {
  @Override
  default @NotNull RbsModuleInclusionCallType getInclusionCallType() {
    // This is a constant, so implementations do not need to inspect the source text to report the
    // kind.
    return RbsModuleInclusionCallType.PREPEND;
  }
}
