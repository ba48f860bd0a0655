/*
 * Finds the use directive that directly contains a use clause, or null when the clause's immediate
 * parent is another kind of node.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsUseCls;
import com.intellij.ruby.rbs.common.psi.impl.RbsUseDirectiveImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsUseDirectiveNavigator {
  private RbsUseDirectiveNavigator() {}

  @Nullable
  public static RbsUseDirectiveImpl getByUseClause(@NotNull RbsUseCls useClause) {
    return ObjectUtils.tryCast(useClause.getParent(), RbsUseDirectiveImpl.class);
  }
}
