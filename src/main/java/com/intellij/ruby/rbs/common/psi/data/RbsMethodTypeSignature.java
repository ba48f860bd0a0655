/*
 * Describes a method type signature: a proc signature (parameters, self type, block, return type)
 * plus a list of method-level type parameters, each a name with an optional upper bound. The
 * constructor copies every part of an existing proc signature and adds the type parameters. apply
 * rebuilds both halves: it maps the bounds here and leaves the inherited parts to super.apply. The
 * static factories build the fixed signatures for attribute readers and writers, with no type
 * parameters.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.Strings;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsMethodTypeSignature extends RbsProcTypeSignature {
  private final List<RbsMethodTypeParameter> myTypeParameters;

  public RbsMethodTypeSignature(@NotNull List<RbsMethodTypeParameter> typeParameters, @NotNull RbsProcTypeSignature typeSignature) {
    super(typeSignature.getParameters(),
          typeSignature.hasUntypedParameters(),
          typeSignature.getSelfTypeSignature(),
          typeSignature.getBlockTypeSignature(),
          typeSignature.isBlockOptional(),
          typeSignature.getReturnTypeSignature());
    // List.copyOf stores an unmodifiable copy, so getTypeParameters can return the field directly
    // and later changes to the caller's list have no effect.
    myTypeParameters = List.copyOf(typeParameters);
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitMethodTypeSignature(this);
  }

  @Override
  public @NotNull RbsMethodTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    return new RbsMethodTypeSignature(ContainerUtil.map(myTypeParameters, typeParameter -> {
      // doIfNotNull keeps an unbounded parameter's bound as null instead of calling apply on it.
      RbsTypeSignature upperBound = ObjectUtils.doIfNotNull(typeParameter.upperBound(), signature -> signature.apply(fun));
      return new RbsMethodTypeParameter(typeParameter.name(), upperBound);
    }), super.apply(fun));
  }

  public @NotNull List<RbsMethodTypeParameter> getTypeParameters() {
    return myTypeParameters;
  }

  @Override
  public @NotNull String toString() {
    if (myTypeParameters.isEmpty()) {
      return super.toString();
    }
    // Each bounded parameter prints as "name < bound" and an unbounded one as its bare name, so T
    // bounded by X and an unbounded U give "[T < X, U] " before the proc text.
    final String typeParameters = Strings.join(myTypeParameters, typeParameter -> {
      final RbsTypeSignature typeSignature = typeParameter.upperBound();
      return typeSignature != null ? typeParameter.name() + " < " + typeSignature : typeParameter.name();
    }, ", ");
    return String.format("[%s] %s", typeParameters, super.toString());
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Beyond the inherited comparison, the type parameter lists must match element by element in
    // the same order.
    return this == obj || obj != null && super.equals(obj) && myTypeParameters.equals(((RbsMethodTypeSignature)obj).myTypeParameters);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + myTypeParameters.hashCode();
  }

  public static @NotNull RbsMethodTypeSignature forAttributeReader(@NotNull RbsTypeSignature attributeTypeSignature) {
    // A reader takes no parameters and returns the attribute's type.
    RbsProcTypeSignature procTypeSignature = new RbsProcTypeSignature(Collections.emptyList(), attributeTypeSignature);
    return new RbsMethodTypeSignature(Collections.emptyList(), procTypeSignature);
  }

  public static @NotNull RbsMethodTypeSignature forAttributeWriter(@NotNull RbsTypeSignature attributeTypeSignature) {
    // A writer takes the attribute value as one required positional argument and returns that same
    // type.
    RbsProcTypeSignature.Parameter parameter =
      new RbsProcTypeSignature.Parameter(ParameterType.POSITIONAL_REQUIRED, attributeTypeSignature);
    RbsProcTypeSignature procTypeSignature = new RbsProcTypeSignature(List.of(parameter), attributeTypeSignature);
    return new RbsMethodTypeSignature(Collections.emptyList(), procTypeSignature);
  }
}
