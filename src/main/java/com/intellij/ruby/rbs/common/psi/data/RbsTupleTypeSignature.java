/*
 * Immutable value for a tuple type that holds an ordered list of element signatures. Equality and
 * hashing follow that list, so order matters. apply builds a new tuple by rewriting each element.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsTupleTypeSignature implements RbsTypeSignature {

  private final List<RbsTypeSignature> myTypeSignatures;

  public RbsTupleTypeSignature(@NotNull List<RbsTypeSignature> typeSignatures) {
    // List.copyOf takes an unmodifiable snapshot, so later changes to the caller's list do not
    // affect this tuple, and null elements are rejected with NullPointerException.
    myTypeSignatures = List.copyOf(typeSignatures);
  }

  public @NotNull List<RbsTypeSignature> getTypeSignatures() {
    return myTypeSignatures;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitTupleTypeSignature(this);
  }

  @Override
  public @NotNull RbsTupleTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // Delegates to each element's own apply and wraps the results in a fresh tuple; fun itself is
    // not invoked on this tuple here.
    return new RbsTupleTypeSignature(ContainerUtil.map(myTypeSignatures, signature -> signature.apply(fun)));
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RbsTupleTypeSignature signature = (RbsTupleTypeSignature)o;

    return myTypeSignatures.equals(signature.myTypeSignatures);
  }

  @Override
  public int hashCode() {
    return myTypeSignatures.hashCode();
  }

  @Override
  public @NotNull String toString() {
    // Elements A and B render as [A, B]; an empty tuple renders as [ ] with a space rather than
    // [].
    return !myTypeSignatures.isEmpty() ? String.format("[%s]", StringUtil.join(myTypeSignatures, ", ")) : "[ ]";
  }

}
