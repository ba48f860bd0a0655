/*
 * Prepend call in an RBS class or module body, built either from a stub or from an AST node. Its
 * getters read the green stub first when one is attached and walk the parse tree otherwise, so
 * both paths must give the same answers. It also reports its element type and passes reference
 * lookup to the shared provider.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsPrependMember;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.stub.RbsPrependCallStub;
import com.intellij.ruby.rbs.common.psi.tree.RbsPrependCallElementType;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsPrependCallMixin extends RbsModuleInclusionCallMixin<RbsPrependCallStub> implements RbsPrependMember {
  protected RbsPrependCallMixin(@NotNull RbsPrependCallStub stub) {
    super(stub, RbsPrependCallElementType.INSTANCE);
  }

  protected RbsPrependCallMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull List<RbsTypeSignature> getIncludedModuleArguments() {
    // While a stub is bound, the stored arguments are returned without touching the tree.
    RbsPrependCallStub stub = getGreenStub();
    if (stub != null) return stub.getIncludedModuleArguments();
    RbsTypeList typeList = getTypeList();
    // A type list with any error element yields an empty list rather than partial signatures; a
    // missing list also gives an empty list.
    return typeList != null && !PsiTreeUtil.hasErrorElements(typeList) ?
           ContainerUtil.map(typeList.getTypeList(), RbsTypeElement::getTypeSignature) : Collections.emptyList();
  }

  @Override
  public @Nullable String getIncludedModuleText() {
    RbsPrependCallStub stub = getGreenStub();
    if (stub != null) return stub.getIncludedModuleText();
    // The result is null when the call names no module.
    return ObjectUtils.doIfNotNull(getQualifiedName(), RbsQualifiedNameElement::getStrippedText);
  }

  /**
   * The shared provider receives this element and supplies its references, or an empty collection.
   */
  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public IElementType getIElementType() {
    // The same singleton the stub constructor passes to the superclass, so both construction paths
    // report one element type.
    return RbsPrependCallElementType.INSTANCE;
  }
}
