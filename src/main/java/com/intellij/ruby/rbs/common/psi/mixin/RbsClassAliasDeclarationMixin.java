/*
 * Implements the PSI element for an RBS class alias declaration, where the first class name in the
 * name list is the alias and the last is its target. The name and fqn accessors read the green
 * stub when one is available and otherwise derive values from the parsed class-name children. The
 * identifier accessors work only on the tree and give up when the declaration contains parse
 * errors. Own symbol declarations and references are delegated to the shared providers.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassAlias;
import com.intellij.ruby.rbs.common.psi.api.RbsClassNameElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsClassAliasDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsClassAliasDeclarationElementType;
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

public abstract class RbsClassAliasDeclarationMixin extends RbsStubBasedPsiElement<RbsClassAliasDeclarationStub>
                                                    implements RbsClassAlias {

  /**
   * Stub-backed instances are always tagged with the alias declaration element type, matching what
   * getIElementType reports.
   */
  protected RbsClassAliasDeclarationMixin(@NotNull RbsClassAliasDeclarationStub stub) {
    super(stub, RbsClassAliasDeclarationElementType.INSTANCE);
  }

  protected RbsClassAliasDeclarationMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @Nullable PsiElement getTargetClassNameIdentifier() {
    // Any error element anywhere beneath the declaration makes this return null, so a partly
    // parsed alias never yields a target identifier.
    if (PsiTreeUtil.hasErrorElements(this)) return null;
    // The target is the last class name, so with a single name in the list the alias and target
    // identifiers resolve to the same element.
    var lastClassName = ContainerUtil.getLastItem(getClassNameList());
    return Optional.ofNullable(lastClassName)
      .map(RbsClassNameElement::getNameIdentifier)
      .orElse(null);
  }

  @Override
  public @Nullable PsiElement getAliasClassNameIdentifier() {
    // The same error check as for the target applies, so both identifiers are null together on a
    // broken declaration.
    if (PsiTreeUtil.hasErrorElements(this)) return null;
    var firstClassName = ContainerUtil.getFirstItem(getClassNameList());
    return Optional.ofNullable(firstClassName)
      .map(RbsClassNameElement::getNameIdentifier)
      .orElse(null);
  }

  @Override
  public @Nullable String getAliasClassName() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getFqn().getName();
    }
    // Without a stub, the alias name is the stripped text of the first class name, or null when
    // the name list is empty.
    return ObjectUtils.doIfNotNull(ContainerUtil.getFirstItem(getClassNameList()), RbsClassNameElement::getStrippedText);
  }

  @Override
  public @Nullable String getTargetClassName() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getTargetClassName();
    }
    // Without a stub, the target name is the stripped text of the last class name, or null when
    // the list is empty.
    return ObjectUtils.doIfNotNull(ContainerUtil.getLastItem(getClassNameList()), RbsClassNameElement::getStrippedText);
  }

  @Override
  public @NotNull Fqn getFqn() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getFqn();
    }
    var containerFqn = getContainerFqn();
    var alias = getAliasClassName();
    // For example, a container fqn of A::B and an alias C give A::B::C. An INVALID container fqn
    // or a missing alias name skips the concatenation.
    if (containerFqn != Fqn.INVALID && alias != null) {
      return Fqn.concat(containerFqn, alias);
    }
    return Fqn.of(alias);
  }

  @Override
  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }

  @Override
  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public IElementType getIElementType() {
    return RbsClassAliasDeclarationElementType.INSTANCE;
  }
}
