/*
 * Stores an RBS class alias declaration as a stub node: a fully qualified name for the alias and
 * the plain name of the target class. The alias's short name is not stored separately but is read
 * from the qualified name whenever it is asked for.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsClassAliasDeclaration;
import com.intellij.ruby.rbs.common.psi.mixin.RbsClassAliasDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsClassAliasDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike the other stubs here, this class is not final, so it can be subclassed.
 */
public class RbsClassAliasDeclarationStub extends RbsStub<RbsClassAliasDeclarationMixin> implements RbsClassAliasDeclaration {
  @NotNull
  private final String myTargetClassName;
  @NotNull
  private final Fqn myFqn;

  public RbsClassAliasDeclarationStub(@Nullable StubElement parent, @NotNull Fqn fqn, @NotNull String targetClassName) {
    super(parent, RbsClassAliasDeclarationElementType.INSTANCE);
    myFqn = fqn;
    myTargetClassName = targetClassName;
  }

  @Override
  public @Nullable String getAliasClassName() {
    // Goes through getFqn() instead of myFqn, so a subclass that overrides getFqn also changes
    // this result; it may be null even though the Fqn itself is not.
    return getFqn().getName();
  }

  @Override
  public @NotNull String getTargetClassName() {
    return myTargetClassName;
  }

  @Override
  public @NotNull Fqn getFqn() {
    return myFqn;
  }

  @Override
  public String toString() {
    return String.format("RbsClassAliasDeclarationStub{myFqn=%s, myTargetClassName='%s'}", myFqn, myTargetClassName);
  }
}
