/*
 * Wraps one boolean as an immutable literal type signature. Visitors dispatch on it to the boolean
 * case, and it compares, hashes and prints by the wrapped value alone.
 */
package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsBooleanLiteralSignature implements RbsLiteralSignature {
  private final boolean myLiteral;

  public RbsBooleanLiteralSignature(boolean literal) {
    myLiteral = literal;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitBooleanLiteralSignature(this);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RbsBooleanLiteralSignature literalSignature = (RbsBooleanLiteralSignature)o;
    return myLiteral == literalSignature.myLiteral;
  }

  public boolean getLiteral() {
    return myLiteral;
  }

  @Override
  public int hashCode() {
    // Maps true to 1 and false to 0, consistent with equals comparing only the flag.
    return myLiteral ? 1 : 0;
  }

  @Override
  public @NotNull String toString() {
    // Renders as true or false.
    return Boolean.toString(myLiteral);
  }
}
