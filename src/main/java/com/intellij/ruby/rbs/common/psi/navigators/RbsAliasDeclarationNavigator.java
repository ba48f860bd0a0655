/*
 * Maps a method-name node back to the alias member that declares it, but only when that name is
 * the first name listed in the member.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.impl.RbsAliasMemberImpl;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsAliasDeclarationNavigator {
  private RbsAliasDeclarationNavigator() { }

  @Nullable
  public static RbsAliasMemberImpl getByAliasName(@NotNull RbsMethodName aliasName) {
    RbsAliasMemberImpl alias = ObjectUtils.tryCast(aliasName.getParent(), RbsAliasMemberImpl.class);
    // Null comes back when the name holds any later position in the list, or when the parent is
    // not an alias member; an empty name list gives a null first item, so the match fails.
    return alias != null && aliasName.equals(ContainerUtil.getFirstItem(alias.getMethodNameList())) ? alias : null;
  }
}
