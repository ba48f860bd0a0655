/*
 * Holds an integer literal of any size as a type signature. Visitors dispatch on it to the integer
 * case, and it compares, hashes and prints through the wrapped BigInteger.
 */
package com.intellij.ruby.rbs.common.psi.data;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsIntegerLiteralSignature implements RbsLiteralSignature {
  /**
   * BigInteger lets literals beyond the long range be stored without overflow.
   */
  private final BigInteger myLiteral;

  public RbsIntegerLiteralSignature(@NotNull BigInteger literal) {
    myLiteral = literal;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitIntegerLiteralSignature(this);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RbsIntegerLiteralSignature that = (RbsIntegerLiteralSignature)o;
    // BigInteger.equals compares numeric value, so two separately built signatures for 42 are
    // equal.
    return myLiteral.equals(that.myLiteral);
  }

  public @NotNull BigInteger getLiteral() {
    return myLiteral;
  }

  @Override
  public int hashCode() {
    return myLiteral.hashCode();
  }

  @Override
  public @NotNull String toString() {
    // Prints decimal digits, e.g. -5 as -5.
    return myLiteral.toString();
  }
}
