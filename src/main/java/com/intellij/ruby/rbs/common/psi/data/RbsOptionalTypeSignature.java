/*
 * Marks a wrapped type signature as optional and prints it as the inner type followed by "?", so
 * an inner "Integer" prints as "Integer?". Equality needs the exact same class and an equal inner
 * signature. The hash delegates to the inner signature, so equal wrappers hash alike.
 */
package com.intellij.ruby.rbs.common.psi.data;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsOptionalTypeSignature implements RbsTypeSignature {
  private final RbsTypeSignature myTypeSignature;

  public RbsOptionalTypeSignature(@NotNull RbsTypeSignature typeSignature) {
    myTypeSignature = typeSignature;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitOptionalTypeSignature(this);
  }

  @Override
  public @NotNull RbsOptionalTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // Only the wrapped signature goes through apply. Its result is wrapped again, so the optional
    // marker survives the transformation.
    return new RbsOptionalTypeSignature(myTypeSignature.apply(fun));
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    RbsOptionalTypeSignature that = (RbsOptionalTypeSignature)obj;
    return myTypeSignature.equals(that.myTypeSignature);
  }

  @Override
  public int hashCode() {
    return myTypeSignature.hashCode();
  }

  public @NotNull RbsTypeSignature getTypeSignature() {
    return myTypeSignature;
  }

  @Override
  public @NotNull String toString() {
    return String.format("%s?", myTypeSignature);
  }
}
