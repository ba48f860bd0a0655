/*
 * PSI mixin for an RBS type alias declaration. It answers questions about the alias (qualified
 * name, type parameters, aliased type signature) from the green stub when one exists, and
 * otherwise from the syntax tree. The tree path returns null or Fqn.INVALID whenever the relevant
 * part is missing or contains parse errors, so broken code yields "unknown" rather than a partial
 * value. Symbol declarations and references are handed to the shared provider utilities.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeAliasName;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeDecl;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariance;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsTypeDeclarationStub;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;
import com.intellij.ruby.rbs.common.psi.tree.RbsTypeDeclarationElementType;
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

public abstract class RbsTypeDeclarationMixin extends RbsStubBasedPsiElement<RbsTypeDeclarationStub>
    implements RbsTypeDecl {

  public RbsTypeDeclarationMixin(@NotNull final RbsTypeDeclarationStub stub) {
    super(stub, RbsTypeDeclarationElementType.INSTANCE);
  }

  public RbsTypeDeclarationMixin(@NotNull final ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull Fqn getFqn() {
    final RbsTypeDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getFqn();
    }

    // The nearest enclosing container supplies the qualifier; with none, the alias is treated as
    // top-level.
    final RbsContainerDeclarationElement parent = PsiTreeUtil.getParentOfType(this,
                                                                              RbsContainerDeclarationElement.class);

    final var typeNameElement = getTypeAliasName();
    // A name is built only if the alias name has no error elements and contains a lowercase
    // identifier token; otherwise the result is Fqn.INVALID. For example, alias `foo` inside
    // container `A::B` yields `A::B` concatenated with `foo`.
    if (typeNameElement != null &&
        !PsiTreeUtil.hasErrorElements(typeNameElement) &&
        getNameIdentifier() != null) {
      final String name = typeNameElement.getStrippedText();
      return parent == null
             ? Fqn.of(name)
             : Fqn.concat(parent.getFqn(), name);
    }

    return Fqn.INVALID;
  }

  @Override
  public @NotNull List<@Nullable PsiElement> getModuleTypeParamIdentifiers() {
    return ContainerUtil.map(
      getModuleTypeParamList(),
      p -> ObjectUtils.doIfNotNull(p.getNode().findChildByType(RbsElementTypesGenerated.RBS_TUIDENT), ASTNode::getPsi));
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    final RbsTypeAliasName name = getTypeAliasName();
    if (name == null) {
      return null;
    }

    return ObjectUtils.doIfNotNull(name.getNode().findChildByType(RbsElementTypesGenerated.RBS_TLIDENT), ASTNode::getPsi);
  }

  /**
   * Delegates to the shared provider, which returns an empty collection instead of null.
   */
  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }

  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
    final RbsTypeDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getTypeParameters();
    }

    return ContainerUtil.map(getModuleTypeParamList(), p -> {
      final ASTNode node = p.getNode();

      final String param = ObjectUtils.doIfNotNull(node.findChildByType(RbsElementTypesGenerated.RBS_TUIDENT),
                                                   a -> a.getText());
      if (param == null) {
        return null;
      }

      // The variance token may be absent; RbsVariance.fromNode receives that possibly null node.
      // `unchecked` is true only when the unchecked keyword token is present.
      final var varianceNode = node.findChildByType(RbsTokenSets.RBS_MODULE_TYPE_PARAM_VARIANCE);
      final RbsVariance variance = RbsVariance.fromNode(varianceNode);
      final boolean unchecked = node.findChildByType(RbsElementTypesGenerated.RBS_KUNCHECKED) != null;
      final RbsTypeSignature upperBound = p.getUpperBoundTypeSignature();
      final RbsTypeSignature defaultType = p.getDefaultTypeTypeSignature();

      return new RbsTypeParameter(param, variance, unchecked, upperBound, defaultType);
    });
  }

  @Override
  public @Nullable RbsTypeSignature getTypeSignature() {
    final RbsTypeDeclarationStub green = getGreenStub();
    if (green != null) {
      return green.getTypeSignature();
    }
    final RbsType typeDef = getType();
    if (typeDef == null || PsiTreeUtil.hasErrorElements(typeDef)) {
      return null;
    }
    return typeDef.getTypeSignature();
  }

  @Override
  public IElementType getIElementType() {
    return RbsTypeDeclarationElementType.INSTANCE;
  }
}
