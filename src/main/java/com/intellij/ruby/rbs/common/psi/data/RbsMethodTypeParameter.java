package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param name       name of type parameter
 * @param upperBound upper bound of type parameter, if any
 */
public record RbsMethodTypeParameter(@NotNull String name, @Nullable RbsTypeSignature upperBound) {
  @Override
  public @NotNull String toString() {
    // Labels read myName and myUpperBound, not the record component names. A missing bound prints
    // as null.
    return "RbsTypeParameter{" +
           "myName='" + name + '\'' +
           ", myUpperBound=" + upperBound +
           '}';
  }
}
