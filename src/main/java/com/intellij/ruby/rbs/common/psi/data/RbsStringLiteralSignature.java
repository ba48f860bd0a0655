/*
 * Immutable string literal type signature whose identity is just its text: equals and hashCode
 * compare the raw string, and toString wraps it in single quotes.
 */
package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsStringLiteralSignature implements RbsLiteralSignature {
  private final String myLiteral;

  public RbsStringLiteralSignature(final @NotNull String literal) {
    myLiteral = literal;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitStringLiteralSignature(this);
  }

  @Override
  public boolean equals(final @Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    return myLiteral.equals(((RbsStringLiteralSignature)obj).myLiteral);
  }

  public @NotNull String getLiteral() {
    return myLiteral;
  }

  @Override
  public int hashCode() {
    return myLiteral.hashCode();
  }

  @Override
  public @NotNull String toString() {
    // The text is placed between quotes unchanged, so the literal a prints as 'a'.
    return String.format("'%s'", myLiteral);
  }
}
