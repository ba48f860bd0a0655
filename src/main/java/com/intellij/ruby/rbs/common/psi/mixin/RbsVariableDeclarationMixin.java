/*
 * PSI mixin for an RBS variable member declaration. It derives whether the member is an instance
 * or singleton (`self`) declaration, whether it names a class or instance variable, its sigil-free
 * name, and its type signature. Each value comes from the green stub if present and otherwise from
 * the tokens of the syntax tree.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.api.RbsVarTypeMember;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariableType;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsVariableDeclarationStub;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;
import com.intellij.ruby.rbs.common.psi.tree.RbsVariableDeclarationElementType;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;

public abstract class RbsVariableDeclarationMixin extends RbsStubBasedPsiElement<RbsVariableDeclarationStub>
    implements RbsVarTypeMember {

  protected RbsVariableDeclarationMixin(@NotNull final RbsVariableDeclarationStub stub) {
    super(stub, RbsVariableDeclarationElementType.INSTANCE);
  }

  protected RbsVariableDeclarationMixin(@NotNull final ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull RbsDeclarationType getDeclarationType() {
    final var stub = getGreenStub();
    if (stub != null) {
      return stub.getDeclarationType();
    }

    return findChildByType(RbsElementTypesGenerated.RBS_KSELF) == null
           ? RbsDeclarationType.INSTANCE_DECLARATION
           : RbsDeclarationType.SINGLETON_DECLARATION;
  }

  @Override
  public @Nullable String getName() {
    final var stub = getGreenStub();
    if (stub != null) {
      return stub.getName();
    }
    return StringUtil.nullize(StringUtil.trimLeading(getNameIdentifier().getText(), '@'), true);
  }

  @Override
  public @NotNull PsiElement getNameIdentifier() {
    return findNotNullChildByType(RbsTokenSets.RBS_VARIABLE_DECLARATION_NAMES);
  }

  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }

  @Override
  public @Nullable RbsTypeSignature getTypeSignature() {
    final RbsVariableDeclarationStub green = getGreenStub();
    if (green != null) {
      return green.getTypeSignature();
    }
    final RbsType varTypeDef = getType();
    if (PsiTreeUtil.hasErrorElements(varTypeDef)) {
      return null;
    }
    return varTypeDef.getTypeSignature();
  }

  @Override
  public @NotNull RbsVariableType getVariableType() {
    final var stub = getGreenStub();
    if (stub != null) {
      return stub.getVariableType();
    }
    return PsiUtilCore.getElementType(getNameIdentifier()) == RbsElementTypesGenerated.RBS_TCLASSVAR
           ? RbsVariableType.CLASS_VARIABLE
           : RbsVariableType.INSTANCE_VARIABLE;
  }

  @Override
  public IElementType getIElementType() {
    return RbsVariableDeclarationElementType.INSTANCE;
  }
}
