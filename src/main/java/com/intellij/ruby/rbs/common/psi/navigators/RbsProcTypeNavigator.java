/*
 * Maps a block node or a self-type binding node to the proc type that directly contains it, and
 * returns null when the immediate parent is something else.
 */
package com.intellij.ruby.rbs.common.psi.navigators;

import com.intellij.ruby.rbs.common.psi.api.RbsBlock;
import com.intellij.ruby.rbs.common.psi.api.RbsSelfTypeBinding;
import com.intellij.ruby.rbs.common.psi.impl.RbsProcTypeImpl;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsProcTypeNavigator {
  private RbsProcTypeNavigator() {}

  @Nullable
  public static RbsProcTypeImpl getByBlock(@NotNull RbsBlock block) {
    return ObjectUtils.tryCast(block.getParent(), RbsProcTypeImpl.class);
  }

  @Nullable
  public static RbsProcTypeImpl getBySelfTypeBinding(@NotNull RbsSelfTypeBinding binding) {
    return ObjectUtils.tryCast(binding.getParent(), RbsProcTypeImpl.class);
  }
}
