/*
 * Stub for a module alias declaration that stores the alias's fully qualified name and the target
 * module's name. The alias's short name is not stored; it is read from the fqn on demand.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleAliasDeclaration;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleAliasDeclarationMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsModuleAliasDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsModuleAliasDeclarationStub extends RbsStub<RbsModuleAliasDeclarationMixin>
  implements RbsModuleAliasDeclaration {

  @NotNull
  private final String myTargetModuleName;

  @NotNull
  private final Fqn myFqn;

  public RbsModuleAliasDeclarationStub(
    @Nullable final StubElement parent,
    @NotNull final Fqn fqn,
    @NotNull final String targetModuleName
  ) {
    super(parent, RbsModuleAliasDeclarationElementType.INSTANCE);
    myFqn = fqn;
    myTargetModuleName = targetModuleName;
  }

  @Override
  @Nullable
  public String getAliasModuleName() {
    // Derived from the stored fqn on each call rather than kept as a field, and declared nullable.
    return getFqn().getName();
  }

  @Override
  @NotNull
  public String getTargetModuleName() {
    return myTargetModuleName;
  }

  @Override
  @NotNull
  public Fqn getFqn() {
    return myFqn;
  }

  @Override
  public String toString() {
    // Quotes only the target name, while the fqn appears through its own toString.
    return "RbsModuleAliasDeclarationStub{" +
           "myFqn=" + myFqn +
           ", myTargetModuleName='" + myTargetModuleName + '\'' +
           '}';
  }
}
