/*
 * Use directive node that lists its use clauses, never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsUseDirective extends RbsUseDirectiveElement {

  @NotNull
  List<RbsUseCls> getUseClsList();
}
