/*
 * Closed set of use-clause kinds, each carrying an Fqn. Alias also carries a name, and Wildcard
 * calls its Fqn a namespace.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.ruby.rbs.common.util.Fqn;

import org.jetbrains.annotations.NotNull;

public sealed interface RbsUseClauseType {

  record Alias(@NotNull Fqn fqn, @NotNull String name) implements RbsUseClauseType {}

  record Import(@NotNull Fqn fqn) implements RbsUseClauseType {}

  record Wildcard(@NotNull Fqn namespace) implements RbsUseClauseType {}
}
