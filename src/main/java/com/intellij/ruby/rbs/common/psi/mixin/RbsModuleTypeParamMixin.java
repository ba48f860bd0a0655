/*
 * Type parameter of an RBS module that exposes the type signatures of its default type and its
 * upper bound, both of which may be absent. Each getter reads the matching child element and
 * converts it only when that child is present.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsDefaultTypeElement;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBoundElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParam;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsModuleTypeParamMixin extends RbsCompositeElement implements RbsModuleTypeParam {
  protected RbsModuleTypeParamMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @Nullable RbsTypeSignature getDefaultTypeTypeSignature() {
    // Null when the parameter declares no default type; otherwise the default element's own
    // signature.
    return ObjectUtils.doIfNotNull(getDefaultType(), RbsDefaultTypeElement::getTypeSignature);
  }

  @Override
  public @Nullable RbsTypeSignature getUpperBoundTypeSignature() {
    // Null when there is no generics bound, so callers must handle a missing bound themselves.
    return ObjectUtils.doIfNotNull(getGenericsBound(), RbsGenericsBoundElement::getTypeSignature);
  }
}
