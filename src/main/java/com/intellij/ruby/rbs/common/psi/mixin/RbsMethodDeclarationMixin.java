/*
 * Represents an RBS method declaration. Each accessor returns the bound stub's value when present,
 * otherwise derives it from the parse tree. Declaration kind depends on the self keywords, and
 * signatures come from the method type list. Visibility is delegated to RbsPsiUtil. Overloading is
 * detected from the presence of a method-type-more element. The tree-derived results must match
 * what the stub stores for the same source.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodMember;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodType;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodTypeElement;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;
import com.intellij.ruby.rbs.common.psi.stub.RbsMethodDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsMethodDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.util.RbsPsiUtil;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;

public abstract class RbsMethodDeclarationMixin extends RbsStubBasedPsiElement<RbsMethodDeclarationStub> implements RbsMethodMember {
  protected RbsMethodDeclarationMixin(@NotNull RbsMethodDeclarationStub stub) {
    super(stub, RbsMethodDeclarationElementType.INSTANCE);
  }

  protected RbsMethodDeclarationMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull Set<RbsDeclarationType> getDeclarationTypes() {
    RbsMethodDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getDeclarationTypes();
    }

    // A self? receiver declares the method at every declaration type, so it is checked before the
    // plain self case.
    if (findChildByType(RbsElementTypesGenerated.RBS_KSELFQ) != null) { // def self?.method
      return EnumSet.allOf(RbsDeclarationType.class);
    }

    // With neither keyword the method is an instance method; a plain self makes it singleton only.
    return findChildByType(RbsElementTypesGenerated.RBS_KSELF) == null
           ? EnumSet.of(RbsDeclarationType.INSTANCE_DECLARATION)
           : EnumSet.of(RbsDeclarationType.SINGLETON_DECLARATION); // def self.method
  }

  @Override
  public @NotNull List<RbsMethodTypeSignature> getMethodTypeSignatures() {
    RbsMethodDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getMethodTypeSignatures();
    }

    List<RbsMethodType> typeList = getMethodTypeList();
    // If any one method type contains parse errors, the whole list is empty; no partial set of
    // overloads is returned.
    if (ContainerUtil.exists(typeList, PsiTreeUtil::hasErrorElements)) {
      return Collections.emptyList();
    }

    // Otherwise yields one signature per method type, in source order.
    return ContainerUtil.map(typeList, RbsMethodTypeElement::getTypeSignature);
  }

  @Override
  public @Nullable String getName() {
    RbsMethodDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getName();
    }
    // Without a stub, the name is the text of the RBS_TMETHOD_NAME token, or null when no such
    // token exists.
    return ObjectUtils.doIfNotNull(getNameIdentifier(), PsiElement::getText);
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    // Any missing link in the chain (no method name element or no name token) yields null instead
    // of throwing.
    return Optional.ofNullable(getMethodName())
      .map(PsiElement::getNode)
      .map(it -> it.findChildByType(RbsElementTypesGenerated.RBS_TMETHOD_NAME))
      .map(ASTNode::getPsi)
      .orElse(null);
  }

  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }
  @Override
  public @NotNull RbsVisibility getVisibility() {
    RbsMethodDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.getVisibility();
    }
    // Visibility without a stub is computed from the surrounding tree by RbsPsiUtil.
    return RbsPsiUtil.getDeclarationVisibility(this);
  }

  @Override
  public boolean isOverloaded() {
    RbsMethodDeclarationStub stub = getGreenStub();
    if (stub != null) {
      return stub.isOverloaded();
    }
    // Overloaded exactly when a method-type-more child exists.
    return getMethodTypeMore() != null;
  }

  @Override
  public IElementType getIElementType() {
    return RbsMethodDeclarationElementType.INSTANCE;
  }
}
