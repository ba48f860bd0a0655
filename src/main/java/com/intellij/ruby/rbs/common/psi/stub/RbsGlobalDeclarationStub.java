/*
 * Immutable stub holding a global declaration's name and type signature, both fixed at
 * construction and returned unchanged by the getters.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsGlobalDeclaration;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.mixin.RbsGlobalDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsGlobalDeclarationElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsGlobalDeclarationStub
  extends RbsStub<RbsGlobalDeclarationMixin>
  implements RbsGlobalDeclaration
{

  private final String myName;

  private final RbsTypeSignature myTypeSignature;

  public RbsGlobalDeclarationStub(
    @Nullable final StubElement parent,
    @NotNull final String name,
    @NotNull final RbsTypeSignature typeSignature
  ) {
    // Passing the global declaration element type is what marks this stub as that kind to the base
    // stub.
    super(parent, RbsGlobalDeclarationElementType.INSTANCE);
    myName = name;
    myTypeSignature = typeSignature;
  }

  @Override
  @NotNull
  public String getName() {
    return myName;
  }

  @Override
  @NotNull
  public RbsTypeSignature getTypeSignature() {
    return myTypeSignature;
  }

  @Override
  @NotNull
  public String toString() {
    // Debug text quotes the name but not the signature, for example
    // RbsGlobalDeclarationStub{myName='$x', myTypeSignature=...}, where the signature part comes
    // from its own toString.
    return "RbsGlobalDeclarationStub{" +
           "myName='" + myName + '\'' +
           ", myTypeSignature=" + myTypeSignature +
           '}';
  }


}
