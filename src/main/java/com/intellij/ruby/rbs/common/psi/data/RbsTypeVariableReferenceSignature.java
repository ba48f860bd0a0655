/*
 * Immutable type signature that refers to a type variable by its reference kind, name and
 * position. Equality and hashing combine all three fields, but toString prints only the name.
 * accept dispatches to the visitor's type-variable case, and apply hands this node straight to the
 * function because it has no child signatures to rewrite.
 */
package com.intellij.ruby.rbs.common.psi.data;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsTypeVariableReferenceSignature implements RbsTypeSignature {

  private final @NotNull ReferenceType myReferenceType;
  private final @NotNull String myName;
  private final int myPosition;

  public RbsTypeVariableReferenceSignature(@NotNull ReferenceType referenceType, @NotNull String name, int position) {
    this.myReferenceType = referenceType;
    this.myName = name;
    this.myPosition = position;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitTypeVariableReferenceSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // This is a leaf, so the function is applied once to this node and its result is returned as
    // is.
    return fun.apply(this);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    RbsTypeVariableReferenceSignature that = (RbsTypeVariableReferenceSignature)obj;

    if (!myReferenceType.equals(that.myReferenceType)) return false;
    if (!myName.equals(that.myName)) return false;
    // Two references with the same name but a different position or kind are unequal, even though
    // toString renders them identically.
    return myPosition == that.myPosition;
  }

  public @NotNull String getName() {
    return myName;
  }

  public int getPosition() {
    return myPosition;
  }

  public @NotNull ReferenceType getReferenceType() {
    return myReferenceType;
  }

  @Override
  public int hashCode() {
    int result = myReferenceType.hashCode();
    result = 31*result + myName.hashCode();
    // This mixes the fields in the same order as equals, so equal objects always hash alike.
    result = 31*result + myPosition;
    return result;
  }

  @Override
  public @NotNull String toString() {
    return myName;
  }

  public enum ReferenceType {

    CONTAINER_VARIABLE,
    METHOD_VARIABLE,
    TYPE_ALIAS_VARIABLE
  }
}
