/*
 * Supplies a module declaration's fully qualified name, self-type constraints and type parameters,
 * preferring the stub when it is loaded and otherwise computing each value from the parsed
 * children. The fqn nests the module's class name under the nearest enclosing container
 * declaration, so a module B inside a container whose fqn is A gets A's fqn joined with B. Self
 * types become a map from qualified name to type-argument signatures. Type parameters carry name,
 * variance, unchecked flag, upper bound and default type. Declarations and references come from
 * the shared own-symbol providers.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleSelfType;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleTypeParam;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariance;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsModuleDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsModuleDeclarationMixin
  extends RbsStubBasedPsiElement<RbsModuleDeclarationStub>
  implements RbsModuleDecl {

  protected RbsModuleDeclarationMixin(@NotNull final RbsModuleDeclarationStub stub) {
    super(stub, RbsModuleDeclarationElementType.INSTANCE);
  }

  protected RbsModuleDeclarationMixin(@NotNull final ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull Fqn getFqn() {
    final Fqn fqn;
    final RbsModuleDeclarationStub stub = getGreenStub();
    if (stub != null) {
      fqn = stub.getFqn();
    }
    else {
      final RbsContainerDeclarationElement parent =
        PsiTreeUtil.getParentOfType(this, RbsContainerDeclarationElement.class);
      final String name = ObjectUtils.doIfNotNull(getClassName(), RbsClassNameElement::getStrippedText);
      // A module with no enclosing container, or one whose class name is missing, gets an fqn
      // built from the name alone.
      if (parent == null || name == null) {
        fqn = Fqn.of(name);
      }
      else {
        fqn = Fqn.concat(parent.getFqn(), name);
      }
    }
    return fqn;
  }

  @Override
  public @NotNull Map<String, List<RbsTypeSignature>> getModuleSelfTypes() {
    RbsModuleDeclarationStub stub = getGreenStub();
    // Stub-backed elements return the stub's map as is; the PSI path below builds a fresh map on
    // each call.
    if (stub != null) return stub.getModuleSelfTypes();

    // LinkedHashMap keeps the self types in the order they are written.
    final Map<String, List<RbsTypeSignature>> moduleSelfTypes = new LinkedHashMap<>();
    for (final RbsModuleSelfType moduleSelfType : getModuleSelfTypeList()) {
      String moduleSelfTypeName = moduleSelfType.getQualifiedName().getStrippedText();

      List<RbsTypeSignature> typeSignatures = ContainerUtil.map(moduleSelfType.getTypeListElements(), RbsTypeElement::getTypeSignature);
      // putIfAbsent means a repeated self-type name keeps the type arguments of its first
      // occurrence; for example, two entries for the same name with arguments X and then Y map to
      // [X].
      moduleSelfTypes.putIfAbsent(moduleSelfTypeName, typeSignatures);
    }
    // Callers get a read-only view and cannot change the computed map.
    return Collections.unmodifiableMap(moduleSelfTypes);
  }

  @Override
  public @NotNull List<@Nullable PsiElement> getModuleTypeParamIdentifiers() {
    // Entries stay aligned with getModuleTypeParamList(); a parameter without an RBS_TUIDENT token
    // maps to null.
    return ContainerUtil.map(
      getModuleTypeParamList(),
      moduleTypeParam -> ObjectUtils.doIfNotNull(
        moduleTypeParam.getNode().findChildByType(RbsElementTypesGenerated.RBS_TUIDENT),
        ASTNode::getPsi)
    );
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    return ObjectUtils.doIfNotNull(getClassName(), RbsClassNameElement::getNameIdentifier);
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
  public @NotNull List<@Nullable RbsTypeParameter> getTypeParameters() {
    final RbsModuleDeclarationStub stub = getGreenStub();
    // The stub list is returned directly, so the PSI mapping below only runs for elements without
    // a loaded stub.
    if (stub != null) return stub.getTypeParameters();
    return ContainerUtil.map(
      getModuleTypeParamList(),
      moduleTypeParam -> {
        final ASTNode node = moduleTypeParam.getNode();
        final String name = ObjectUtils.doIfNotNull(node.findChildByType(RbsElementTypesGenerated.RBS_TUIDENT), it -> it.getText());
        // A parameter without a type-variable identifier becomes a null entry rather than being
        // skipped, which keeps indices aligned with the declared parameters.
        if (name == null) return null;
        // Variance comes from the RBS_MODULE_TYPE_PARAM_VARIANCE token in the parameter node, if
        // any; fromNode receives null when there is none.
        final RbsVariance variance = RbsVariance.fromNode(node.findChildByType(RbsTokenSets.RBS_MODULE_TYPE_PARAM_VARIANCE));
        // The unchecked flag is just the presence of the RBS_KUNCHECKED keyword token.
        final boolean isUnchecked = node.findChildByType(RbsElementTypesGenerated.RBS_KUNCHECKED) != null;
        final RbsTypeSignature upperBound = moduleTypeParam.getUpperBoundTypeSignature();
        final RbsTypeSignature defaultType = moduleTypeParam.getDefaultTypeTypeSignature();
        return new RbsTypeParameter(name, variance, isUnchecked, upperBound, defaultType);
      }
    );
  }

  @Override
  public IElementType getIElementType() {
    return RbsModuleDeclarationElementType.INSTANCE;
  }
}
