/*
 * Immutable stub for a method declaration that holds its visibility, the set of declaration kinds,
 * the name, every type signature and an overloaded flag. The constructor copies the set and the
 * list into read-only collections, so the getters can hand them out without further copying.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;
import com.intellij.ruby.rbs.common.psi.mixin.RbsMethodDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsMethodDeclarationElementType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsMethodDeclarationStub
  extends RbsStub<RbsMethodDeclarationMixin>
  implements RbsMethodDeclaration
{

  private final RbsVisibility myVisibility;

  private final Set<RbsDeclarationType> myDeclarationTypes;

  private final String myName;

  private final List<RbsMethodTypeSignature> myMethodTypeSignatures;

  /**
   * Stored as given; the constructor does not check it against the number of signatures.
   */
  private final boolean myIsOverloaded;

  public RbsMethodDeclarationStub(
    @Nullable final StubElement parent,
    @NotNull final RbsVisibility visibility,
    @NotNull final Set<RbsDeclarationType> declarationTypes,
    @NotNull final String name,
    @NotNull final List<RbsMethodTypeSignature> methodTypeSignatures,
    final boolean isOverloaded
  ) {
    super(parent, RbsMethodDeclarationElementType.INSTANCE);
    myVisibility = visibility;
    // EnumSet.copyOf throws IllegalArgumentException for an empty set that is not itself an
    // EnumSet, because it cannot infer the enum type, so callers must pass at least one kind or an
    // EnumSet.
    myDeclarationTypes = Collections.unmodifiableSet(EnumSet.copyOf(declarationTypes));
    myName = name;
    // List.copyOf yields an unmodifiable list and throws NullPointerException on a null entry, so
    // no signature may be null.
    myMethodTypeSignatures = List.copyOf(methodTypeSignatures);
    myIsOverloaded = isOverloaded;
  }

  @Override
  @NotNull
  public Set<RbsDeclarationType> getDeclarationTypes() {
    return myDeclarationTypes;
  }

  @Override
  @NotNull
  public List<RbsMethodTypeSignature> getMethodTypeSignatures() {
    return myMethodTypeSignatures;
  }

  @Override
  @NotNull
  public String getName() {
    return myName;
  }

  @Override
  @NotNull
  public RbsVisibility getVisibility() {
    return myVisibility;
  }

  @Override
  public boolean isOverloaded() {
    return myIsOverloaded;
  }

  @Override
  public @NotNull String toString() {
    return "RbsMethodDeclarationStub{" +
           "myVisibility=" + myVisibility +
           ", myDeclarationTypes=" + myDeclarationTypes +
           ", myName='" + myName + '\'' +
           ", myMethodTypeSignatures=" + myMethodTypeSignatures +
           ", myIsOverloaded=" + myIsOverloaded +
           '}';
  }
}
