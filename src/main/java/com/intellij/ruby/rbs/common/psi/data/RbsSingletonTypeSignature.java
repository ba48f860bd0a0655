/*
 * Immutable wrapper that marks one inner type signature as a singleton and prints it as
 * singleton(inner). Equality and hashing come only from the wrapped signature, and apply rebuilds
 * the wrapper around the transformed inner signature.
 */
package com.intellij.ruby.rbs.common.psi.data;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsSingletonTypeSignature implements RbsTypeSignature {
  private final RbsTypeSignature myTypeSignature;

  public RbsSingletonTypeSignature(final @NotNull RbsTypeSignature typeSignature) {
    myTypeSignature = typeSignature;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitSingletonTypeSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(final @NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // The wrapper is never handed to fun itself. Only the inner signature's apply result gets
    // wrapped again.
    return new RbsSingletonTypeSignature(myTypeSignature.apply(fun));
  }

  @Override
  public boolean equals(final @Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    RbsSingletonTypeSignature type = (RbsSingletonTypeSignature)obj;
    // Two singletons are equal when their inner signatures are equal, matching hashCode, which
    // returns the inner hash.
    return myTypeSignature.equals(type.myTypeSignature);
  }

  public @NotNull RbsTypeSignature getTypeSignature() {
    return myTypeSignature;
  }

  @Override
  public int hashCode() {
    return myTypeSignature.hashCode();
  }

  @Override
  public @NotNull String toString() {
    return String.format("singleton(%s)", myTypeSignature);
  }
}
