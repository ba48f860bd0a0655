/*
 * Top-level use clause contract that reports its clause kind, which may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsUseClauseType;

import org.jetbrains.annotations.Nullable;

public interface RbsUseClause extends RbsTopLevelStatement {

  @Nullable
  RbsUseClauseType getClauseType();
}
