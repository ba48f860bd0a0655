package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.Visibility;

public enum RbsVisibility {

  PUBLIC_VISIBILITY,

  /**
   * RBS considers protected methods to be public when it comes to visibility,
   * so protected methods in Ruby are treated as public methods in RBS.
   */
  PRIVATE_VISIBILITY;

  public static @NotNull RbsVisibility valueOf(@NotNull Visibility visibility) {
    return switch (visibility) {
      // PROTECTED folds into PUBLIC_VISIBILITY, so callers cannot tell protected from public; a
      // new Visibility constant breaks this switch.
      case PUBLIC, PROTECTED -> PUBLIC_VISIBILITY;
      case PRIVATE -> PRIVATE_VISIBILITY;
    };
  }
}
