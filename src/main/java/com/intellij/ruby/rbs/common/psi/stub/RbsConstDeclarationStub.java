/*
 * Stores an RBS constant declaration as a stub node that holds only the constant's qualified name
 * and its type signature. Both values are set once in the constructor, which attaches the node
 * under its parent with the constant element type, and both are returned by getters without
 * change.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsConstantDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsConstDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsConstantDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsConstDeclarationStub extends RbsStub<RbsConstDeclarationMixin> implements RbsConstantDeclaration {
  @NotNull
  private final Fqn myFqn;
  @NotNull
  private final RbsTypeSignature myTypeSignature;

  public RbsConstDeclarationStub(@Nullable StubElement parent, @NotNull Fqn fqn, @NotNull RbsTypeSignature typeSignature) {
    super(parent, RbsConstantDeclarationElementType.INSTANCE);
    myFqn = fqn;
    myTypeSignature = typeSignature;
  }

  @Override
  public @NotNull Fqn getFqn() {
    return myFqn;
  }

  @Override
  public @NotNull RbsTypeSignature getTypeSignature() {
    return myTypeSignature;
  }

  @Override
  public @NotNull String toString() {
    // The type signature is printed through its own toString, without quotes.
    return String.format("RbsConstDeclarationStub{myFqn=%s, myTypeSignature=%s}", myFqn, myTypeSignature);
  }
}
