/*
 * Stores an RBS attribute declaration as a stub node: its visibility, attribute type, declaration
 * kind, name, type signature, and an optional separately named variable. All seven values are
 * fixed at construction and read back through getters from RbsAttributeDeclaration, so index and
 * resolve code can use them without the syntax tree. Only the variable name may be null; each
 * other reference field is marked not-null.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsAttributeDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsAttributeType;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;
import com.intellij.ruby.rbs.common.psi.mixin.RbsAttributeDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsAttributeDeclarationElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsAttributeDeclarationStub extends RbsStub<RbsAttributeDeclarationMixin> implements RbsAttributeDeclaration {
  @NotNull
  private final RbsVisibility myVisibility;
  @NotNull
  private final RbsAttributeType myAttributeType;
  @NotNull
  private final RbsDeclarationType myDeclarationType;
  @NotNull
  private final String myName;
  /**
   * A primitive flag, so it is always set; the constructor does not tie it to whether
   * myAttributeVariableName is null.
   */
  private final boolean myOverridesAttributeVariable;
  /**
   * The only nullable field, and its getter passes null through unchanged, so callers must handle
   * its absence.
   */
  @Nullable
  private final String myAttributeVariableName;
  @NotNull
  private final RbsTypeSignature myTypeSignature;

  public RbsAttributeDeclarationStub(@Nullable StubElement parent,
                                     @NotNull RbsVisibility visibility,
                                     @NotNull RbsAttributeType attributeType,
                                     @NotNull RbsDeclarationType declarationType,
                                     @NotNull String name,
                                     boolean overridesAttributeVariable,
                                     @Nullable String attributeVariableName,
                                     @NotNull RbsTypeSignature typeSignature) {
    // Registers the node under the parent with the attribute element type before any field is set.
    super(parent, RbsAttributeDeclarationElementType.INSTANCE);
    myVisibility = visibility;
    myAttributeType = attributeType;
    myDeclarationType = declarationType;
    myName = name;
    myOverridesAttributeVariable = overridesAttributeVariable;
    myAttributeVariableName = attributeVariableName;
    myTypeSignature = typeSignature;
  }

  @Override
  public @NotNull RbsAttributeType getAttributeType() {
    return myAttributeType;
  }

  @Override
  public @Nullable String getAttributeVariableName() {
    return myAttributeVariableName;
  }

  @Override
  public @NotNull RbsDeclarationType getDeclarationType() {
    return myDeclarationType;
  }

  @Override
  public @NotNull String getName() {
    return myName;
  }

  @Override
  public @NotNull RbsTypeSignature getTypeSignature() {
    return myTypeSignature;
  }

  @Override
  public @NotNull RbsVisibility getVisibility() {
    return myVisibility;
  }

  @Override
  public boolean isOverridesAttributeVariable() {
    return myOverridesAttributeVariable;
  }

  @Override
  public @NotNull String toString() {
    // A null variable name comes out as 'null' inside quotes, so it looks the same as a name
    // spelled null.
    return String.format(
      "RbsAttributeDeclarationStub{myVisibility=%s, myAttributeType=%s, myDeclarationType=%s, myName='%s', myOverridesAttributeVariable=%s, myAttributeVariableName='%s', myTypeSignature=%s}",
      myVisibility, myAttributeType, myDeclarationType, myName, myOverridesAttributeVariable, myAttributeVariableName, myTypeSignature);
  }
}
