/*
 * Holds the four values of one RBS variable declaration as an immutable stub. The constructor
 * copies them into final fields, and each getter returns its field unchanged, so callers read the
 * same data through RbsVariableDeclaration whether they hold this stub or a tree element.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsVariableDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariableType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsVariableDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsVariableDeclarationElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsVariableDeclarationStub extends RbsStub<RbsVariableDeclarationMixin> implements RbsVariableDeclaration {
  private final RbsDeclarationType myDeclarationType;
  private final RbsVariableType myVariableType;
  private final String myName;
  private final RbsTypeSignature myTypeSignature;

  public RbsVariableDeclarationStub(
    @Nullable StubElement parent,
    @NotNull RbsDeclarationType declarationType,
    @NotNull RbsVariableType variableType,
    @NotNull String name,
    @NotNull RbsTypeSignature typeSignature
  ) {
    // Fixes the element type to the singleton, so every stub of this class is tied to
    // RbsVariableDeclarationElementType.INSTANCE whatever the caller; parent may be null.
    super(parent, RbsVariableDeclarationElementType.INSTANCE);
    myDeclarationType = declarationType;
    myVariableType = variableType;
    myName = name;
    myTypeSignature = typeSignature;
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
  public @NotNull RbsVariableType getVariableType() {
    return myVariableType;
  }

  @Override
  public @NotNull String toString() {
    // Prints all four fields and quotes only the name, for example myName='x'; the other values
    // appear through their own toString.
    return String.format("RbsVariableDeclarationStub{myDeclarationType=%s, myVariableType=%s, myName='%s', myTypeSignature=%s}",
                         myDeclarationType, myVariableType, myName, myTypeSignature);
  }
}
