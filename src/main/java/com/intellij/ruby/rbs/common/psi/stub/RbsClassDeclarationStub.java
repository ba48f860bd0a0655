/*
 * Stores an RBS class declaration as a stub node: its qualified name, generic type parameters,
 * optional superclass name and the type arguments given to that superclass. The constructor copies
 * both incoming lists into lists that cannot be modified, so later changes to the caller's lists
 * do not reach the stub, and callers cannot change the lists the getters return. The getters
 * return the stored values directly.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsClassDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsClassDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsClassDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsClassDeclarationStub extends RbsStub<RbsClassDeclarationMixin> implements RbsClassDeclaration {
  @NotNull
  private final Fqn myFqn;
  /**
   * Elements may be null, so this list must not be built with List.copyOf.
   */
  @NotNull
  private final List<@Nullable RbsTypeParameter> myTypeParameters;
  /**
   * Null when the declaration names no superclass.
   */
  @Nullable
  private final String mySuperclassName;
  @NotNull
  private final List<RbsTypeSignature> mySuperclassTypeArgumentSignatures;

  public RbsClassDeclarationStub(@Nullable StubElement parent,
                                 @NotNull Fqn fqn,
                                 @NotNull List<@Nullable RbsTypeParameter> typeParameters,
                                 @Nullable String superclassName,
                                 @NotNull List<RbsTypeSignature> superclassTypeArgumentSignatures) {
    super(parent, RbsClassDeclarationElementType.INSTANCE);
    myFqn = fqn;
    // Copying into an ArrayList and then wrapping keeps null elements; List.copyOf would throw
    // NullPointerException on a list such as [T, null].
    myTypeParameters = Collections.unmodifiableList(new ArrayList<>(typeParameters));
    mySuperclassName = superclassName;
    // List.copyOf throws NullPointerException on any null element, so every superclass type
    // argument must be non-null.
    mySuperclassTypeArgumentSignatures = List.copyOf(superclassTypeArgumentSignatures);
  }

  @Override
  public @NotNull Fqn getFqn() {
    return myFqn;
  }

  @Override
  public @Nullable String getSuperclassName() {
    return mySuperclassName;
  }

  @Override
  public @NotNull List<RbsTypeSignature> getSuperclassTypeArgumentSignatures() {
    return mySuperclassTypeArgumentSignatures;
  }

  @Override
  public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
    return myTypeParameters;
  }

  @Override
  public @NotNull String toString() {
    // A missing superclass prints as 'null' in quotes, while the lists print through their own
    // toString.
    return String.format("RbsClassDeclarationStub{myFqn=%s, myTypeParameters=%s, mySuperclassName='%s', mySuperclassTypeArgumentSignatures=%s}",
                         myFqn, myTypeParameters, mySuperclassName, mySuperclassTypeArgumentSignatures);
  }
}
