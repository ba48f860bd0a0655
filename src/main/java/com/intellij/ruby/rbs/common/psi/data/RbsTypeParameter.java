/*
 * Holds one generic type parameter's name, variance, unchecked flag and optional bound and
 * default; as a record, equality covers all five components.
 */
package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Type parameter with optional upper bound, default, unchecked marker... */
public record RbsTypeParameter(@NotNull String name,
                               @NotNull RbsVariance variance,
                               boolean isUnchecked,
                               @Nullable RbsTypeSignature upperBound,
                               @Nullable RbsTypeSignature defaultType) {

  /**
   * Replaces the record's default format with my-prefixed field labels; a null bound or default
   * prints as null.
   */
  @Override
  public @NotNull String toString() {
    return String.format(
      "RbsTypeParameter{myName='%s', myVariance=%s, myIsUnchecked=%s, myUpperBound=%s, myDefaultType=%s}",
      name, variance, isUnchecked, upperBound, defaultType
    );
  }

}
