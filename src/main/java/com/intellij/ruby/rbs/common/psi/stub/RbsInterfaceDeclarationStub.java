/*
 * Immutable stub for an interface declaration that keeps its fully qualified name and its type
 * parameters. The parameter list is copied and wrapped read-only at construction, so later changes
 * to the caller's list do not reach the stub.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.mixin.RbsInterfaceDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsInterfaceDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsInterfaceDeclarationStub
  extends RbsStub<RbsInterfaceDeclarationMixin>
  implements RbsInterfaceDeclaration {

  @NotNull
  private final Fqn myFqn;

  /**
   * Entries may be null, as the type annotation allows, but the list itself is never null once
   * built.
   */
  private final List<@Nullable RbsTypeParameter> myTypeParameters;

  public RbsInterfaceDeclarationStub(
    @Nullable final StubElement parent,
    @NotNull final Fqn fqn,
    @NotNull final List<@Nullable RbsTypeParameter> typeParameters
  ) {
    super(parent, RbsInterfaceDeclarationElementType.INSTANCE);
    myFqn = fqn;
    // ArrayList accepts null entries, whereas List.copyOf would throw on them.
    myTypeParameters = Collections.unmodifiableList(new ArrayList<>(typeParameters));
  }

  @Override
  @NotNull
  public Fqn getFqn() {
    return myFqn;
  }

  @Override
  @NotNull
  public List<@Nullable RbsTypeParameter> getTypeParameters() {
    return myTypeParameters;
  }

  @Override
  @NotNull
  public String toString() {
    return "RbsInterfaceDeclarationStub{" +
           "myFqn=" + myFqn +
           ", myTypeParameters=" + myTypeParameters +
           '}';
  }



}
