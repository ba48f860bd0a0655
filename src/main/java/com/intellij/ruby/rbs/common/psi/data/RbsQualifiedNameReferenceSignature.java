package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A type name as written, with its type arguments. Either the name is already resolved to an Fqn,
 * or resolution is deferred: then the wildcard use clauses and the enclosing container's Fqn are
 * kept with the written name, and the Fqn is null.
 */
public final class RbsQualifiedNameReferenceSignature implements RbsTypeSignature {
  private final @Nullable Fqn myFqn;
  private final List<RbsUseClauseType.Wildcard> myUseClauses;
  private final Fqn myContainerFqn;
  private final String myQualifiedName;
  private final List<RbsTypeSignature> myTypeArgumentSignatures;

  public RbsQualifiedNameReferenceSignature(@NotNull Fqn fqn, @NotNull List<RbsTypeSignature> typeArgumentSignatures) {
    this(fqn, List.of(), Fqn.INVALID, fqn.toString(), typeArgumentSignatures);
  }

  public RbsQualifiedNameReferenceSignature(@NotNull List<RbsUseClauseType.Wildcard> useClauses,
                                            @NotNull Fqn containerFqn,
                                            @NotNull String qualifiedName,
                                            @NotNull List<RbsTypeSignature> typeArgumentSignatures) {
    this(null, useClauses, containerFqn, qualifiedName, typeArgumentSignatures);
  }

  private RbsQualifiedNameReferenceSignature(@Nullable Fqn fqn,
                                             @NotNull List<RbsUseClauseType.Wildcard> useClauses,
                                             @NotNull Fqn containerFqn,
                                             @NotNull String qualifiedName,
                                             @NotNull List<RbsTypeSignature> typeArgumentSignatures) {
    myFqn = fqn;
    myUseClauses = List.copyOf(useClauses);
    myContainerFqn = containerFqn;
    myQualifiedName = qualifiedName;
    myTypeArgumentSignatures = List.copyOf(typeArgumentSignatures);
  }

  public @NotNull List<RbsTypeSignature> getTypeArgumentSignatures() {
    return myTypeArgumentSignatures;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitQualifiedNameReferenceSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // The type arguments are mapped first; fun then sees the rebuilt reference, so it can resolve it.
    return fun.apply(new RbsQualifiedNameReferenceSignature(
      myFqn, myUseClauses, myContainerFqn, myQualifiedName,
      ContainerUtil.map(myTypeArgumentSignatures, signature -> signature.apply(fun))));
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    RbsQualifiedNameReferenceSignature that = (RbsQualifiedNameReferenceSignature)obj;
    return Objects.equals(myFqn, that.myFqn) &&
           myUseClauses.equals(that.myUseClauses) &&
           myContainerFqn.equals(that.myContainerFqn) &&
           myQualifiedName.equals(that.myQualifiedName) &&
           myTypeArgumentSignatures.equals(that.myTypeArgumentSignatures);
  }

  @Override
  public int hashCode() {
    return Objects.hash(myFqn, myUseClauses, myContainerFqn, myQualifiedName, myTypeArgumentSignatures);
  }

  @Override
  public @NotNull String toString() {
    // A resolved reference prints its Fqn, a deferred one the name as written.
    return myTypeArgumentSignatures.isEmpty()
           ? myQualifiedName
           : "%s[%s]".formatted(myQualifiedName, StringUtil.join(myTypeArgumentSignatures, ", "));
  }
}
