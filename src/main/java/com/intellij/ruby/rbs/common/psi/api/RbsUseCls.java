/*
 * Stub-backed use clause node; a single clause fills the namespace and alias accessors, and a
 * wildcard clause fills the wildcard accessor.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsUseClauseStub;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * use-clause{RbsUseClauseElement} ::= single_clause
 *                                   | wildcard_clause
 * </p>
 */
public interface RbsUseCls extends RbsUseClauseElement, StubBasedPsiElement<RbsUseClauseStub> {
  @Nullable
  RbsUseAlias getUseAlias();

  @Nullable
  RbsUseNamespace getUseNamespace();

  /**
   * Set for the wildcard form, such as ::Hoge::Fuga::A.*
   */
  @Nullable
  RbsUseNamespaceWildcard getUseNamespaceWildcard();
}
