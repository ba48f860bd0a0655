/*
 * Backs an RBS include call. Each accessor first reads the stub returned by getGreenStub and only
 * walks the syntax tree when no stub is bound, so the stub and the tree must give the same
 * answers. Arguments come from the type list, mapped to type signatures. The module text comes
 * from the qualified name.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsIncludeMember;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.stub.RbsIncludeCallStub;
import com.intellij.ruby.rbs.common.psi.tree.RbsIncludeCallElementType;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsIncludeCallMixin extends RbsModuleInclusionCallMixin<RbsIncludeCallStub>
  implements RbsIncludeMember {

  protected RbsIncludeCallMixin(@NotNull RbsIncludeCallStub stub) {
    super(stub, RbsIncludeCallElementType.INSTANCE);
  }

  protected RbsIncludeCallMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull List<RbsTypeSignature> getIncludedModuleArguments() {
    // When a stub is bound, its stored arguments are returned, so the tree is not loaded.
    RbsIncludeCallStub stub = getGreenStub();
    if (stub != null) {
      return stub.getIncludedModuleArguments();
    }

    RbsTypeList typeList = getTypeList();
    // A missing type list, or one containing parse errors, yields an empty list rather than
    // signatures built from broken types.
    if (typeList == null || PsiTreeUtil.hasErrorElements(typeList)) {
      return Collections.emptyList();
    }

    // Produces one signature per type element, in source order.
    return ContainerUtil.map(typeList.getTypeList(), RbsTypeElement::getTypeSignature);
  }

  @Override
  public @Nullable String getIncludedModuleText() {
    RbsIncludeCallStub stub = getGreenStub();
    if (stub != null) {
      return stub.getIncludedModuleText();
    }
    // Returns null when the call has no qualified name; otherwise returns its stripped text.
    return ObjectUtils.doIfNotNull(getQualifiedName(), RbsQualifiedNameElement::getStrippedText);
  }

  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    // Own symbol references are delegated to the shared provider keyed on this element.
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public IElementType getIElementType() {
    return RbsIncludeCallElementType.INSTANCE;
  }
}
