/*
 * Type parameter node that adds an optional generics bound.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsTypeParam extends RbsTypeParamElement {
  @Nullable
  RbsGenericsBound getGenericsBound();
}
