/*
 * Represents a proc-style type signature: either an ordered parameter list or an untyped parameter
 * list, plus an optional self type, an optional block signature with an optional flag, and a
 * return type. Instances are immutable, and the main constructor rejects an untyped list combined
 * with parameters, a self type, a block or a required block. apply rebuilds the whole tree by
 * passing one mapping function into every nested type, including the block's own signature. The
 * findParameter lookups answer an untyped signature with a synthesized parameter of the UNTYPED
 * keyword type instead of searching.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsProcTypeSignature implements RbsTypeSignature {
  public enum ParameterType {
    POSITIONAL_REQUIRED,
    POSITIONAL_OPTIONAL,
    POSITIONAL_REST,
    KEYWORD_REQUIRED,
    KEYWORD_OPTIONAL,
    KEYWORD_REST;

    /**
     * The two rest kinds are in none of these sets, so isKeyword, isPositional and isRequired are
     * all false for POSITIONAL_REST and KEYWORD_REST; Parameter tests those two kinds by identity
     * instead.
     */
    public static final Set<ParameterType> KEYWORD_TYPES = EnumSet.of(KEYWORD_OPTIONAL, KEYWORD_REQUIRED);
    public static final Set<ParameterType> POSITIONAL_TYPES = EnumSet.of(POSITIONAL_OPTIONAL, POSITIONAL_REQUIRED);
    public static final Set<ParameterType> REQUIRED_TYPES = EnumSet.of(POSITIONAL_REQUIRED, KEYWORD_REQUIRED);

    public boolean isKeyword() {
      return KEYWORD_TYPES.contains(this);
    }

    public boolean isPositional() {
      return POSITIONAL_TYPES.contains(this);
    }

    public boolean isRequired() {
      return REQUIRED_TYPES.contains(this);
    }
  }

  /**
   * Passes false for the block-optional flag, which equals and hashCode compare, so this is not
   * equal to a signature built by the three-argument constructor with the same parameters and
   * hasUntypedParameters false, which passes true.
   */
  public RbsProcTypeSignature(@NotNull List<Parameter> parameters, @NotNull RbsTypeSignature returnTypeSignature) {
    this(parameters, false, null, null, false, returnTypeSignature);
  }

  public RbsProcTypeSignature(@NotNull List<Parameter> parameters,
                              @Nullable RbsTypeSignature selfTypeSignature,
                              @Nullable RbsProcTypeSignature blockTypeSignature,
                              boolean isBlockOptional,
                              @NotNull RbsTypeSignature returnTypeSignature) {
    this(parameters, false, selfTypeSignature, blockTypeSignature, isBlockOptional, returnTypeSignature);
  }

  /**
   * Passes true for the block-optional flag because the main constructor throws when an untyped
   * list has a required block.
   */
  public RbsProcTypeSignature(boolean hasUntypedParameters,
                              @NotNull RbsTypeSignature returnTypeSignature) {
    this(Collections.emptyList(), hasUntypedParameters, null, null, true, returnTypeSignature);
  }

  /**
   * Throws IllegalArgumentException when hasUntypedParameters is true and parameters is not empty.
   */
  public RbsProcTypeSignature(@NotNull List<Parameter> parameters,
                              boolean hasUntypedParameters,
                              @NotNull RbsTypeSignature returnTypeSignature) {
    this(parameters, hasUntypedParameters, null, null, true, returnTypeSignature);
  }

  public RbsProcTypeSignature(@NotNull List<Parameter> parameters,
                              boolean hasUntypedParameters,
                              @Nullable RbsTypeSignature selfTypeSignature,
                              @Nullable RbsProcTypeSignature blockTypeSignature,
                              boolean isBlockOptional,
                              @NotNull RbsTypeSignature returnTypeSignature) {
    // untyped parameters cannot be combined with explicit parameters, self type or a required block
    if (hasUntypedParameters &&
        (!parameters.isEmpty() || selfTypeSignature != null || blockTypeSignature != null || !isBlockOptional)) {
      throw new IllegalArgumentException();
    }
    // List.copyOf yields an unmodifiable copy, so later changes to the caller's list cannot reach
    // this signature, and it throws on a null element.
    myParameters = List.copyOf(parameters);
    myHasUntypedParameters = hasUntypedParameters;
    mySelfTypeSignature = selfTypeSignature;
    myBlockTypeSignature = blockTypeSignature;
    myIsBlockOptional = isBlockOptional;
    myReturnTypeSignature = returnTypeSignature;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitProcTypeSignature(this);
  }

  @Override
  public @NotNull RbsProcTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // Each parameter maps only its type, keeping kind and names; the untyped flag and block flag
    // pass through unchanged, so an untyped signature maps back to an empty list with no self or
    // block and passes the constructor check again.
    var parameters = ContainerUtil.map(myParameters, parameter -> parameter.apply(fun));
    final var selfTypeSignature = mySelfTypeSignature != null ? mySelfTypeSignature.apply(fun) : null;
    // The block is itself a proc signature whose apply returns RbsProcTypeSignature, so the mapped
    // block keeps the field's type and the mapping recurses into its parameters and return type.
    final var blockTypeSignature = myBlockTypeSignature != null ? myBlockTypeSignature.apply(fun) : null;
    final var returnTypeSignature = myReturnTypeSignature.apply(fun);
    return new RbsProcTypeSignature(
      parameters,
      myHasUntypedParameters,
      selfTypeSignature,
      blockTypeSignature,
      myIsBlockOptional,
      returnTypeSignature
    );
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    RbsProcTypeSignature other = (RbsProcTypeSignature)obj;
    // Parameter lists are compared in order, so the same parameters in a different order make the
    // signatures unequal.
    return myParameters.equals(other.myParameters) &&
           myHasUntypedParameters == other.myHasUntypedParameters &&
           Objects.equals(mySelfTypeSignature, other.mySelfTypeSignature) &&
           Objects.equals(myBlockTypeSignature, other.myBlockTypeSignature) &&
           myIsBlockOptional == other.myIsBlockOptional &&
           myReturnTypeSignature.equals(other.myReturnTypeSignature);
  }

  /**
   * For an untyped signature the synthesized parameter carries the requested kind and no name;
   * otherwise the single kind is wrapped in a set and searched like the other overloads.
   */
  public @Nullable Parameter findParameter(@NotNull ParameterType parameterType) {
    if (myHasUntypedParameters) {
      return new Parameter(parameterType, RbsKeywordTypeSignature.UNTYPED);
    }
    return findParameter(EnumSet.of(parameterType));
  }

  public @Nullable Parameter findParameter(@NotNull Set<ParameterType> parameterTypes) {
    // With several kinds requested, the synthesized kind is the first in the set's iteration
    // order; for an EnumSet of KEYWORD_OPTIONAL and KEYWORD_REQUIRED that is KEYWORD_REQUIRED, the
    // one declared first. With an empty set the search runs over the parameter list, which the
    // constructor keeps empty for untyped signatures, so the result is null.
    if (myHasUntypedParameters && !parameterTypes.isEmpty()) {
      return new Parameter(parameterTypes.iterator().next(), RbsKeywordTypeSignature.UNTYPED);
    }
    return ContainerUtil.find(myParameters, parameter -> parameterTypes.contains(parameter.getParameterType()));
  }

  public @Nullable Parameter findParameter(@NotNull Set<ParameterType> parameterTypes, @NotNull String name) {
    if (myHasUntypedParameters && !parameterTypes.isEmpty()) {
      return new Parameter(parameterTypes.iterator().next(), RbsKeywordTypeSignature.UNTYPED, name);
    }
    // Matching uses getName, which prefers the keyword name, so a parameter with keyword name
    // "key" and variable name "k" is found by "key" and not by "k".
    return ContainerUtil.find(myParameters, parameter -> parameterTypes.contains(parameter.getParameterType()) && name.equals(parameter.getName()));
  }

  /**
   * The index counts only parameters of the requested kinds. With parameters [required a, optional
   * b, required c] and kinds {POSITIONAL_REQUIRED}, index 1 gives c and index 2 gives null through
   * getOrElse.
   */
  public @Nullable Parameter findParameter(@NotNull Set<ParameterType> parameterTypes, int index) {
    if (index < 0) {
      return null;
    }
    // Any non-negative index gets a synthesized parameter, since an untyped list has no length to
    // check against.
    if (myHasUntypedParameters) {
      return new Parameter(parameterTypes.iterator().next(), RbsKeywordTypeSignature.UNTYPED);
    }
    return ContainerUtil.getOrElse(ContainerUtil.filter(myParameters, parameter -> parameterTypes.contains(parameter.getParameterType())), index, null);
  }

  public @Nullable RbsProcTypeSignature getBlockTypeSignature() {
    return myBlockTypeSignature;
  }

  public @NotNull List<Parameter> getParameters() {
    return myParameters;
  }

  public @NotNull RbsTypeSignature getReturnTypeSignature() {
    return myReturnTypeSignature;
  }

  public @Nullable RbsTypeSignature getSelfTypeSignature() {
    return mySelfTypeSignature;
  }

  public boolean hasUntypedParameters() {
    return myHasUntypedParameters;
  }

  @Override
  public int hashCode() {
    // Folds the same six fields that equals compares, keeping hashCode consistent with it.
    int result = myParameters.hashCode();
    result = 31 * result + Boolean.hashCode(myHasUntypedParameters);
    result = 31 * result + Objects.hashCode(mySelfTypeSignature);
    result = 31 * result + Objects.hashCode(myBlockTypeSignature);
    result = 31 * result + Boolean.hashCode(myIsBlockOptional);
    result = 31 * result + myReturnTypeSignature.hashCode();
    return result;
  }

  public boolean isBlockOptional() {
    return myIsBlockOptional;
  }

  @Override
  public @NotNull String toString() {
    // An absent self type or block leaves an empty slot between spaces, and collapseWhiteSpace
    // merges the resulting run, so one required Integer parameter x with return R renders as
    // "^(Integer x) -> R". The "?" before the block brace appears only when a block exists.
    final String parameters = myHasUntypedParameters ? "?" : StringUtil.join(myParameters, ", ");
    final String selfType = mySelfTypeSignature != null ? "[self: %s]".formatted(mySelfTypeSignature) : "";
    final String block = myBlockTypeSignature != null ? "%s{ %s }".formatted(myIsBlockOptional ? "?" : "", myBlockTypeSignature) : "";
    return StringUtil.collapseWhiteSpace("^(%s) %s %s -> %s".formatted(parameters, selfType, block, myReturnTypeSignature));
  }

  /**
   * Holds the unmodifiable copy made in the constructor; getParameters hands out this same list.
   */
  private final List<Parameter> myParameters;
  private final boolean myHasUntypedParameters;
  private final @Nullable RbsTypeSignature mySelfTypeSignature;
  private final @Nullable RbsProcTypeSignature myBlockTypeSignature;
  /**
   * Always part of equality, but rendered only when a block signature is present.
   */
  private final boolean myIsBlockOptional;
  private final RbsTypeSignature myReturnTypeSignature;

  /**
   * Holds one parameter's kind, its type and two optional names: a keyword name, used for keyword
   * kinds, and a variable name.
   */
  public static final class Parameter {
    public Parameter(@NotNull ParameterType type, @NotNull RbsTypeSignature typeSignature) {
      this(type, typeSignature, null);
    }

    /**
     * Leaves the keyword name null, so getName falls back to the variable name.
     */
    public Parameter(@NotNull ParameterType type, @NotNull RbsTypeSignature typeSignature, @Nullable String variableName) {
      this(type, null, typeSignature, variableName);
    }

    public Parameter(
      @NotNull ParameterType type,
      @Nullable String keywordName,
      @NotNull RbsTypeSignature typeSignature,
      @Nullable String variableName
    ) {
      myParameterType = type;
      myKeywordName = keywordName;
      myTypeSignature = typeSignature;
      myVariableName = variableName;
    }

    public @NotNull Parameter apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
      // Only the type is mapped; kind, keyword name and variable name are carried over unchanged.
      return new Parameter(myParameterType, myKeywordName, myTypeSignature.apply(fun), myVariableName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;

      Parameter other = (Parameter)obj;
      return myParameterType.equals(other.myParameterType) &&
             Objects.equals(myKeywordName, other.myKeywordName) &&
             myTypeSignature.equals(other.myTypeSignature) &&
             Objects.equals(myVariableName, other.myVariableName);
    }

    public @Nullable String getKeywordName() {
      return myKeywordName;
    }

    public @Nullable String getName() {
      // Returns the keyword name when set, else the variable name, else null.
      return ObjectUtils.coalesce(myKeywordName, myVariableName);
    }

    public @NotNull ParameterType getParameterType() {
      return myParameterType;
    }

    public @NotNull RbsTypeSignature getTypeSignature() {
      return myTypeSignature;
    }

    public @Nullable String getVariableName() {
      return myVariableName;
    }

    @Override
    public int hashCode() {
      int result = myParameterType.hashCode();
      result = 31 * result + Objects.hashCode(myKeywordName);
      result = 31 * result + myTypeSignature.hashCode();
      result = 31 * result + Objects.hashCode(myVariableName);
      return result;
    }

    public boolean isKeyword() {
      return myParameterType.isKeyword();
    }

    public boolean isKeywordRest() {
      return myParameterType == ParameterType.KEYWORD_REST;
    }

    public boolean isPositional() {
      return myParameterType.isPositional();
    }

    public boolean isPositionalRest() {
      return myParameterType == ParameterType.POSITIONAL_REST;
    }

    public boolean isRequired() {
      return myParameterType.isRequired();
    }

    @Override
    public @NotNull String toString() {
      // Each form formats the variable name as an empty string when absent and trims, so the
      // trailing space goes away. An optional keyword "size" of type Integer with no variable
      // renders as "?size: Integer". Keyword names appear only for the required and optional
      // keyword kinds.
      return switch (myParameterType) {
        case POSITIONAL_REQUIRED -> "%s %s".formatted(myTypeSignature, StringUtil.notNullize(myVariableName)).trim();
        case POSITIONAL_OPTIONAL -> "?%s %s".formatted(myTypeSignature, StringUtil.notNullize(myVariableName)).trim();
        case POSITIONAL_REST -> "*%s %s".formatted(myTypeSignature, StringUtil.notNullize(myVariableName)).trim();
        case KEYWORD_REQUIRED -> "%s: %s %s".formatted(myKeywordName, myTypeSignature, StringUtil.notNullize(myVariableName)).trim();
        case KEYWORD_OPTIONAL -> "?%s: %s %s".formatted(myKeywordName, myTypeSignature, StringUtil.notNullize(myVariableName)).trim();
        case KEYWORD_REST -> "**%s %s".formatted(myTypeSignature, StringUtil.notNullize(myVariableName)).trim();
      };
    }

    /**
     * All four fields are final and feed equals, hashCode and toString.
     */
    private final ParameterType myParameterType;
    private final @Nullable String myKeywordName;
    private final RbsTypeSignature myTypeSignature;
    private final @Nullable String myVariableName;
  }
}
