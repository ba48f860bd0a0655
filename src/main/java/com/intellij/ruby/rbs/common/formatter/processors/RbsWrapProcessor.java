package com.intellij.ruby.rbs.common.formatter.processors;

import com.intellij.formatting.Wrap;
import com.intellij.formatting.WrapType;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * RBS blocks are never wrapped: every child shares one wrap of type NONE.
 */
public final class RbsWrapProcessor {
  private final @NotNull Wrap myWrap = Wrap.createWrap(WrapType.NONE, false);

  public RbsWrapProcessor(@NotNull CommonCodeStyleSettings settings) {
    // No wrapping option applies: long lines are left to the writer.
  }

  public @Nullable Wrap getChildWrap() {
    return myWrap;
  }
}
