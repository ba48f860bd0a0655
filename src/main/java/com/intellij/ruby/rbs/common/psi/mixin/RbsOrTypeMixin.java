/*
 * Union type in RBS that can list its members with nested unions flattened and that builds one
 * union signature from its direct members.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsOrType;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsUnionTypeSignature;
import com.intellij.ruby.rbs.common.psi.impl.RbsTypeImpl;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public abstract class RbsOrTypeMixin extends RbsTypeImpl implements RbsOrType {
  protected RbsOrTypeMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Recurses into members that are themselves union mixins, so a union of A with an inner union of
   * B and C yields A, B, C in source order; other members are kept as they are.
   */
  public @NotNull List<RbsType> getFlattenedTypeList() {
    return getTypeList().stream()
      .flatMap(e -> e instanceof RbsOrTypeMixin o ? o.getFlattenedTypeList().stream() : Stream.of(e))
      .collect(Collectors.toList());
  }

  @Override
  public @NotNull RbsTypeSignature getTypeSignature() {
    // Maps each direct member to its signature; if RbsUnionTypeSignature.of returns an empty
    // Optional, the untyped keyword signature is used, so the result is never null.
    return RbsUnionTypeSignature.of(ContainerUtil.map(getTypeList(), RbsTypeElement::getTypeSignature))
      .orElse(RbsKeywordTypeSignature.UNTYPED);
  }
}
