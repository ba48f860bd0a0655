/*
 * Gives a module alias declaration its names and fully qualified name, reading them from the stub
 * when one is loaded and from the parsed class-name children otherwise. The first class name in
 * getClassNameList() is the alias and the last is the module it points to, so with names A then B
 * the alias is A and the target is B. Declarations and references come from the shared own-symbol
 * providers.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleAlias;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleAliasDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsModuleAliasDeclarationElementType;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsModuleAliasDeclarationMixin
  extends RbsStubBasedPsiElement<RbsModuleAliasDeclarationStub>
  implements RbsModuleAlias {

  protected RbsModuleAliasDeclarationMixin(@NotNull final RbsModuleAliasDeclarationStub stub) {
    super(stub, RbsModuleAliasDeclarationElementType.INSTANCE);
  }

  protected RbsModuleAliasDeclarationMixin(@NotNull final ASTNode node) {
    super(node);
  }


  @Override
  public @Nullable PsiElement getAliasModuleNameIdentifier() {
    // Any error element inside the declaration makes both identifier lookups return null, so a
    // partly parsed alias yields no identifier.
    if (PsiTreeUtil.hasErrorElements(this)) return null;
    return Optional.ofNullable(ContainerUtil.getFirstItem(getClassNameList()))
      .map(RbsClassNameElement::getNameIdentifier)
      .orElse(null);
  }

  @Override
  public @Nullable PsiElement getTargetModuleNameIdentifier() {
    if (PsiTreeUtil.hasErrorElements(this)) return null;
    // With a single class name, the first and last items are the same element, so the target and
    // alias identifiers coincide.
    return Optional.ofNullable(ContainerUtil.getLastItem(getClassNameList()))
      .map(RbsClassNameElement::getNameIdentifier)
      .orElse(null);
  }

  @Override
  public @Nullable String getAliasModuleName() {
    final RbsModuleAliasDeclarationStub stub = getGreenStub();
    // The stub only stores the alias fqn, so the short alias name is taken from that fqn's
    // getName(). Unlike the identifier getters, neither path here checks for error elements.
    if (stub != null) return stub.getFqn().getName();
    return ObjectUtils.doIfNotNull(ContainerUtil.getFirstItem(getClassNameList()), RbsClassNameElement::getStrippedText);
  }

  @Override
  public @Nullable String getTargetModuleName() {
    final RbsModuleAliasDeclarationStub stub = getGreenStub();
    if (stub != null) return stub.getTargetModuleName();
    // Without a stub, an empty class-name list gives null.
    return ObjectUtils.doIfNotNull(ContainerUtil.getLastItem(getClassNameList()), RbsClassNameElement::getStrippedText);
  }

  @Override
  public @NotNull Fqn getFqn() {
    final Fqn fqn;
    final RbsModuleAliasDeclarationStub stub = getGreenStub();
    if (stub != null) {
      fqn = stub.getFqn();
    }
    else {
      final Fqn containerFqn = getContainerFqn();
      final String name = getAliasModuleName();
      // If the enclosing container has no valid fqn or the alias has no name, the fqn is built
      // from the name alone instead of being joined to the container.
      if (containerFqn == Fqn.INVALID || name == null) {
        fqn = Fqn.of(name);
      }
      else {
        fqn = Fqn.concat(containerFqn, name);
      }
    }
    return fqn;
  }

  @Override
  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }

  @Override
  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public IElementType getIElementType() {
    return RbsModuleAliasDeclarationElementType.INSTANCE;
  }
}
