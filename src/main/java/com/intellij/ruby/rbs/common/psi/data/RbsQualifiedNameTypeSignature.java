/*
 * Holds a named type as an immutable value that pairs a declaration Fqn with its type argument
 * signatures. apply rebuilds the type bottom-up. equals and hashCode compare the name and the
 * ordered arguments. toString prints the name followed by bracketed arguments.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A named type resolved to its declaration's Fqn, with its type arguments.
 */
public final class RbsQualifiedNameTypeSignature implements RbsTypeSignature {
  private final Fqn myFqn;
  private final List<RbsTypeSignature> myTypeArgumentSignatures;

  /**
   * List.copyOf takes an unmodifiable snapshot, so later changes to the caller's list do not show
   * through; it throws on null elements.
   */
  public RbsQualifiedNameTypeSignature(@NotNull Fqn fqn, @NotNull List<RbsTypeSignature> typeArgumentSignatures) {
    myFqn = fqn;
    myTypeArgumentSignatures = List.copyOf(typeArgumentSignatures);
  }

  public @NotNull List<RbsTypeSignature> getTypeArgumentSignatures() {
    return myTypeArgumentSignatures;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitQualifiedNameTypeSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // The type arguments are mapped first; fun then sees the rebuilt type.
    return fun.apply(new RbsQualifiedNameTypeSignature(
      myFqn, ContainerUtil.map(myTypeArgumentSignatures, signature -> signature.apply(fun))));
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    RbsQualifiedNameTypeSignature that = (RbsQualifiedNameTypeSignature)obj;
    // Fqn equality compares split segments, so a name built by concat(A, "B") equals one parsed
    // from "A::B"; the argument lists must match element by element in order.
    return myFqn.equals(that.myFqn) && myTypeArgumentSignatures.equals(that.myTypeArgumentSignatures);
  }

  @Override
  public int hashCode() {
    // Built from the same two parts as equals, so equal signatures always hash alike.
    return 31 * myFqn.hashCode() + myTypeArgumentSignatures.hashCode();
  }

  @Override
  public @NotNull String toString() {
    // Example: Fqn A::B with one argument printing as Integer gives "A::B[Integer]", and with no
    // arguments just "A::B"; several arguments are joined with ", ".
    return myTypeArgumentSignatures.isEmpty()
           ? myFqn.toString()
           : "%s[%s]".formatted(myFqn, StringUtil.join(myTypeArgumentSignatures, ", "));
  }
}
