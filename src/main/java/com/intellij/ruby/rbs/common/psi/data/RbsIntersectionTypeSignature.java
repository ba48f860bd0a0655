/*
 * Models an intersection of type signatures built only through the of factories. These flatten
 * nested intersections, drop duplicates in first-seen order and collapse a single member to that
 * member itself. apply maps every member and refolds the results pairwise through of, so members
 * that become equal after mapping are merged again. Equality, hashing and the rendering follow
 * member order, so A & B and B & A are not equal.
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

public final class RbsIntersectionTypeSignature implements RbsTypeSignature {

  private final List<RbsTypeSignature> myTypeSignatures;

  /**
   * Private so only of builds instances, and only with two or more distinct members; List.copyOf
   * gives an unmodifiable snapshot that getTypeSignatures hands out directly.
   */
  private RbsIntersectionTypeSignature(@NotNull SequencedCollection<RbsTypeSignature> typeSignatures) {
    myTypeSignatures = List.copyOf(typeSignatures);
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitIntersectionTypeSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // Each fold step calls of(a, b), so members [A, B] both mapped to A yield plain A; UNTYPED is
    // only reached for an empty member list.
    return myTypeSignatures.stream()
      .map(it -> it.apply(fun))
      .reduce(RbsIntersectionTypeSignature::of)
      .orElse(RbsKeywordTypeSignature.UNTYPED);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RbsIntersectionTypeSignature signature = (RbsIntersectionTypeSignature)o;
    return myTypeSignatures.equals(signature.myTypeSignatures);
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
    // Members bool and top render as bool & top.
    return StringUtil.join(myTypeSignatures, " & ");
  }

  public static @NotNull RbsTypeSignature of(@NotNull RbsTypeSignature first, @NotNull RbsTypeSignature second) {
    // Two inputs always leave at least one signature, so orElseThrow does not throw here.
    return of(List.of(first, second)).orElseThrow();
  }

  public static @NotNull Optional<RbsTypeSignature> of(@NotNull Collection<? extends RbsTypeSignature> typeSignatures) {
    // nested intersections are flattened, duplicates dropped while keeping order
    SequencedSet<RbsTypeSignature> signatures = typeSignatures.stream().<RbsTypeSignature>mapMulti((signature, consumer) -> {
      // Expanding one level suffices because an existing intersection's members were already
      // flattened when it was built.
      if (signature instanceof RbsIntersectionTypeSignature intersectionTypeSignature) {
        intersectionTypeSignature.myTypeSignatures.forEach(consumer::accept);
      }
      else {
        consumer.accept(signature);
      }
    }).collect(Collectors.toCollection(LinkedHashSet::new));
    // Two or more distinct signatures make a new intersection, exactly one is returned unwrapped,
    // and an empty input gives an empty Optional; of([A, A]) yields A.
    return signatures.size() > 1
           ? Optional.of(new RbsIntersectionTypeSignature(signatures))
           : Optional.ofNullable(ContainerUtil.getOnlyItem(signatures));
  }
}
