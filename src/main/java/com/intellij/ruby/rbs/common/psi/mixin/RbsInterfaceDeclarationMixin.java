/*
 * Represents an RBS interface declaration. It answers its qualified name, its name token, its
 * module type parameters and its symbol declarations and references. Name and type-parameter
 * queries prefer the bound stub, so values rebuilt from the tree must match what the stub stores.
 * The qualified name is built by prefixing the interface name with the fqn of the nearest
 * enclosing container declaration. Type parameters are read from the module type parameter list,
 * one entry per parameter, keeping positions aligned with that list.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceName;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParam;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariance;
import com.intellij.ruby.rbs.common.psi.stub.RbsInterfaceDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsInterfaceDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsInterfaceDeclarationMixin extends RbsStubBasedPsiElement<RbsInterfaceDeclarationStub> implements RbsInterfaceDecl {
  protected RbsInterfaceDeclarationMixin(@NotNull RbsInterfaceDeclarationStub stub) {
    super(stub, RbsInterfaceDeclarationElementType.INSTANCE);
  }

  protected RbsInterfaceDeclarationMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull Fqn getFqn() {
    // A bound stub answers directly, so resolving the name never forces a reparse.
    RbsInterfaceDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getFqn();
    }

    RbsInterfaceName interfaceNameElement = getInterfaceName();
    // A name element that contains parse errors counts as no name, so broken text never becomes
    // part of a qualified name.
    String name = interfaceNameElement != null && !PsiTreeUtil.hasErrorElements(interfaceNameElement)
                  ? interfaceNameElement.getStrippedText()
                  : null;
    // A missing name or the bare "_" gives Fqn.INVALID instead of a usable name.
    if (name == null || name.equals("_")) {
      return Fqn.INVALID;
    }

    // Only the nearest container counts; its own fqn already includes any outer containers, so
    // nesting is handled by one concat.
    RbsContainerDeclarationElement parent = PsiTreeUtil.getParentOfType(this, RbsContainerDeclarationElement.class);
    return parent != null ? Fqn.concat(parent.getFqn(), name) : Fqn.of(name);
  }

  @Override
  public @NotNull List<@Nullable PsiElement> getModuleTypeParamIdentifiers() {
    // Keeps one entry per type parameter, with null where a parameter has no TUIDENT token, so
    // indexes match getModuleTypeParamList.
    return ContainerUtil.map(getModuleTypeParamList(), (it) -> {
      ASTNode uident = it.getNode().findChildByType(RbsElementTypesGenerated.RBS_TUIDENT);
      return ObjectUtils.doIfNotNull(uident, ASTNode::getPsi);
    });
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    RbsInterfaceName interfaceName = getInterfaceName();
    if (interfaceName == null) {
      return null;
    }
    // The name identifier is the TINTERFACEIDENT token inside the name element, or null if that
    // token is absent.
    return ObjectUtils.doIfNotNull(interfaceName.getNode().findChildByType(RbsElementTypesGenerated.RBS_TINTERFACEIDENT), ASTNode::getPsi);
  }

  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }

  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
    RbsInterfaceDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getTypeParameters();
    }

    // Without a stub, each parameter is rebuilt from its node; a parameter lacking a TUIDENT name
    // becomes null rather than being dropped.
    return ContainerUtil.map(getModuleTypeParamList(), (it) -> {
      ASTNode node = it.getNode();
      String name = ObjectUtils.doIfNotNull(node.findChildByType(RbsElementTypesGenerated.RBS_TUIDENT), ASTNode::getText);
      if (name == null) {
        return null;
      }

      // Variance is taken from whichever child belongs to the variance token set.
      RbsVariance variance = RbsVariance.fromNode(node.findChildByType(RbsTokenSets.RBS_MODULE_TYPE_PARAM_VARIANCE));
      // A parameter is unchecked exactly when it has an RBS_KUNCHECKED keyword child.
      boolean unchecked = node.findChildByType(RbsElementTypesGenerated.RBS_KUNCHECKED) != null;
      RbsTypeSignature upperBound = it.getUpperBoundTypeSignature();
      RbsTypeSignature defaultType = it.getDefaultTypeTypeSignature();

      return new RbsTypeParameter(name, variance, unchecked, upperBound, defaultType);
    });
  }

  @Override
  public IElementType getIElementType() {
    return RbsInterfaceDeclarationElementType.INSTANCE;
  }
}
