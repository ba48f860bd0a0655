/*
 * PSI mixin for a generic type parameter; it exposes the parameter's upper bound as a type
 * signature, or null when no bound is written.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBoundElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeParam;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsTypeParamMixin extends RbsCompositeElement implements RbsTypeParam {

  protected RbsTypeParamMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @Nullable RbsTypeSignature getUpperBoundTypeSignature() {
    return ObjectUtils.doIfNotNull(getGenericsBound(),
                                   (RbsGenericsBoundElement bound) -> bound.getTypeSignature());
  }
}
