/*
 * Holds the parsed data of an RBS method alias declaration as an IntelliJ stub node, so callers
 * can read the declaration kind and both method names without loading the syntax tree. The
 * constructor attaches the stub under its parent with the alias element type, and the getters
 * return the stored values unchanged.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsAliasDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsAliasDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsAliasDeclarationElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsAliasDeclarationStub extends RbsStub<RbsAliasDeclarationMixin> implements RbsAliasDeclaration {
  @NotNull
  private final RbsDeclarationType myDeclarationType;
  @NotNull
  private final String myAliasMethodName;
  @NotNull
  private final String myTargetMethodName;

  public RbsAliasDeclarationStub(@Nullable StubElement parent,
                                 @NotNull RbsDeclarationType declarationType,
                                 @NotNull String aliasMethodName,
                                 @NotNull String targetMethodName) {
    // The element type singleton tells the stub tree which element type built this node and which
    // serializer handles it.
    super(parent, RbsAliasDeclarationElementType.INSTANCE);
    myDeclarationType = declarationType;
    myAliasMethodName = aliasMethodName;
    myTargetMethodName = targetMethodName;
  }

  @Override
  public @NotNull String getAliasMethodName() {
    return myAliasMethodName;
  }

  @Override
  public @NotNull RbsDeclarationType getDeclarationType() {
    return myDeclarationType;
  }

  @Override
  public @NotNull String getTargetMethodName() {
    return myTargetMethodName;
  }

  @Override
  public @NotNull String toString() {
    // Both names are wrapped in single quotes, so an empty name shows as '' rather than vanishing
    // from the output.
    return String.format("RbsAliasDeclarationStub{myDeclarationType=%s, myAliasMethodName='%s', myTargetMethodName='%s'}",
                         myDeclarationType, myAliasMethodName, myTargetMethodName);
  }
}
