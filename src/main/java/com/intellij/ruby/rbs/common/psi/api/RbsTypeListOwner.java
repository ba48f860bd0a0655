/*
 * Gives owners of type arguments a list view that is never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsTypeListOwner {
  @Nullable RbsTypeList getTypeList();

  default @NotNull List<RbsType> getTypeListElements() {
    // Null-safe: when there is no type list this returns an empty list, so Foo yields [] while
    // Foo[A, B] yields its two types.
    return Optional.ofNullable(this.getTypeList())
                    .map(RbsTypeList::getTypeList)
                    .orElse(Collections.emptyList());
  }
}
