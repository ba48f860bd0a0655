/*
 * Union of type signatures, stored as an immutable ordered list. Instances come only from the
 * static of factories, because the constructor is private. The factories flatten nested unions and
 * drop duplicates, so each union holds at least two distinct, non-union members. apply rewrites
 * every member and folds the results back through of, so members that become equal collapse again.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.SequencedCollection;
import java.util.SequencedSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsUnionTypeSignature implements RbsTypeSignature {

  private final @NotNull List<RbsTypeSignature> myTypeSignatures;

  private RbsUnionTypeSignature(@NotNull SequencedCollection<RbsTypeSignature> typeSignatures) {
    // The copy keeps the insertion order of the LinkedHashSet and cannot be modified, so the
    // getter can return it directly.
    this.myTypeSignatures = List.copyOf(typeSignatures);
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitUnionTypeSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // For example, if fun maps B to A in A | B, the members become A and A, and of(A, A) reduces
    // them to plain A rather than a one-member union.
    return myTypeSignatures.stream()
      .map(it -> it.apply(fun))
      .reduce(RbsUnionTypeSignature::of)
      .orElse(RbsKeywordTypeSignature.UNTYPED);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    // Comparison is order-sensitive, so A | B and B | A are not equal.
    return myTypeSignatures.equals(((RbsUnionTypeSignature)obj).myTypeSignatures);
  }

  public @NotNull List<RbsTypeSignature> getTypeSignatures() {
    return myTypeSignatures;
  }

  @Override
  public int hashCode() {
    return myTypeSignatures.hashCode();
  }

  @Override
  public @NotNull String toString() {
    return StringUtil.join(myTypeSignatures, " | ");
  }

  public static @NotNull RbsTypeSignature of(@NotNull RbsTypeSignature first, @NotNull RbsTypeSignature second) {
    // Two inputs always leave at least one distinct signature, so the Optional here is never
    // empty.
    return of(List.of(first, second)).orElseThrow();
  }

  public static @NotNull Optional<RbsTypeSignature> of(@NotNull Collection<? extends RbsTypeSignature> typeSignatures) {
    // nested unions are flattened, duplicates are dropped keeping the first occurrence
    SequencedSet<RbsTypeSignature> signatures = typeSignatures.stream()
      .<RbsTypeSignature>mapMulti((signature, consumer) -> {
        // Flattening one level is enough, because any existing union was built by this method and
        // is already flat.
        if (signature instanceof RbsUnionTypeSignature unionTypeSignature) {
          unionTypeSignature.getTypeSignatures().forEach(consumer);
        }
        else {
          consumer.accept(signature);
        }
      })
      .collect(Collectors.toCollection(LinkedHashSet::new));

    // An empty input gives an empty Optional, and a single distinct signature is returned itself
    // instead of being wrapped.
    return signatures.size() > 1
           ? Optional.of(new RbsUnionTypeSignature(signatures))
           : Optional.ofNullable(ContainerUtil.getOnlyItem(signatures));
  }
}
