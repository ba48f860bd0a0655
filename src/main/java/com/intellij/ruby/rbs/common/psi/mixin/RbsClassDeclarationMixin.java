/*
 * Implements the PSI element for an RBS class declaration, exposing its fully qualified name,
 * superclass name, superclass type arguments and module type parameters. Each accessor except
 * getModuleTypeParamIdentifiers returns stub data when a green stub is available. Otherwise it
 * rebuilds the same value from the parsed children, such as the class name, the superclass clause
 * and the module type parameter list. Own symbol declarations and references come from the shared
 * providers.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsClassNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsSuperClass;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariance;
import com.intellij.ruby.rbs.common.psi.stub.RbsClassDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsClassDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsClassDeclarationMixin extends RbsStubBasedPsiElement<RbsClassDeclarationStub> implements RbsClassDecl {

  protected RbsClassDeclarationMixin(@NotNull RbsClassDeclarationStub stub) {
    super(stub, RbsClassDeclarationElementType.INSTANCE);
  }

  protected RbsClassDeclarationMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull Fqn getFqn() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getFqn();
    }
    // The fqn is built from the nearest enclosing container declaration, if any, and the stripped
    // class name.
    var container = PsiTreeUtil.getParentOfType(this, RbsContainerDeclarationElement.class);
    var className = ObjectUtils.doIfNotNull(getClassName(), RbsClassNameElement::getStrippedText);
    if (container != null && className != null) {
      // For example, class Bar nested in a container whose fqn is Foo gives Foo::Bar. With no
      // container or no class name, the fallback below is used instead.
      return Fqn.concat(container.getFqn(), className);
    }
    return Fqn.of(className);
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    var className = getClassName();
    if (className == null) {
      return null;
    }
    // A declaration without a class name element has no name identifier.
    return className.getNameIdentifier();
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
  public @Nullable String getSuperclassName() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getSuperclassName();
    }
    // The superclass name is the raw text of the superclass's class name, not the stripped text
    // used for this class's own name. It is null when there is no superclass clause.
    return Optional.ofNullable(getSuperClass())
      .map(RbsSuperClass::getClassName)
      .map(PsiElement::getText)
      .orElse(null);
  }

  @Override
  public @NotNull List<RbsTypeSignature> getSuperclassTypeArgumentSignatures() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getSuperclassTypeArgumentSignatures();
    }
    // When there is no superclass clause, the stream is empty and the result is an empty list, not
    // null.
    return Stream.ofNullable(getSuperClass())
      .flatMap(superclass -> superclass.getTypeListElements().stream())
      .map(RbsTypeElement::getTypeSignature)
      .toList();
  }

  @Override
  public @NotNull List<@Nullable PsiElement> getModuleTypeParamIdentifiers() {
    // Yields one entry per module type parameter, in list order, with null where a parameter lacks
    // an RBS_TUIDENT token. This method never consults the stub.
    return ContainerUtil.map(
      getModuleTypeParamList(),
      mtp -> ObjectUtils.doIfNotNull(mtp.getNode().findChildByType(RbsElementTypesGenerated.RBS_TUIDENT), ASTNode::getPsi)
    );
  }

  @Override
  public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
    var greenStub = getGreenStub();
    if (greenStub != null) {
      return greenStub.getTypeParameters();
    }
    // Keeps one entry per module type parameter, so positions line up with
    // getModuleTypeParamIdentifiers. An entry is null when the parameter has no name token.
    return ContainerUtil.map(getModuleTypeParamList(), typeParam -> {
      var paramNode = typeParam.getNode();
      var tuIdent = paramNode.findChildByType(RbsElementTypesGenerated.RBS_TUIDENT);
      var name = ObjectUtils.doIfNotNull(tuIdent, ASTNode::getText);
      if (name == null) {
        return null;
      }

      // The variance comes from the first child in the variance token set, and that child may be
      // absent.
      var variance = RbsVariance.fromNode(paramNode.findChildByType(RbsTokenSets.RBS_MODULE_TYPE_PARAM_VARIANCE));
      // A parameter is unchecked only when an RBS_KUNCHECKED keyword child is present.
      var unchecked = paramNode.findChildByType(RbsElementTypesGenerated.RBS_KUNCHECKED) != null;

      var upperBoundTypeSignature = typeParam.getUpperBoundTypeSignature();
      var defaultTypeTypeSignature = typeParam.getDefaultTypeTypeSignature();

      return new RbsTypeParameter(name, variance, unchecked, upperBoundTypeSignature, defaultTypeTypeSignature);
    });
  }

  @Override
  public IElementType getIElementType() {
    return RbsClassDeclarationElementType.INSTANCE;
  }
}
