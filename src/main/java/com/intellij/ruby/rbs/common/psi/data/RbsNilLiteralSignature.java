/*
 * Represents the RBS nil literal as a single shared object. The private constructor leaves
 * INSTANCE as the only instance.
 */
package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsNilLiteralSignature implements RbsLiteralSignature {
  public static final RbsNilLiteralSignature INSTANCE = new RbsNilLiteralSignature();

  private RbsNilLiteralSignature() {}

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitNilLiteralSignature(this);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    return this == obj;
  }

  @Override
  public int hashCode() {
    // With only one instance, identity equality and a constant hash always agree.
    return 0;
  }

  @Override
  public @NotNull String toString() {
    return "nil";
  }
}
