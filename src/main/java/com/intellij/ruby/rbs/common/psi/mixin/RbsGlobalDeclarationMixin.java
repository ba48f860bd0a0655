/*
 * Backs an RBS global variable declaration, answering its name and type signature from the green
 * stub when one is attached and otherwise from the parsed tree. The name comes from the global
 * identifier token with its leading dollar sign removed. The type signature is built only from a
 * type subtree with no parse errors. Declarations are handed to the shared provider helper, and
 * getIElementType matches the element type the stub constructor registers.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsGlobalDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.stub.RbsGlobalDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsGlobalDeclarationElementType;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;

public abstract class RbsGlobalDeclarationMixin extends RbsStubBasedPsiElement<RbsGlobalDeclarationStub> implements RbsGlobalDecl {
    public RbsGlobalDeclarationMixin(@NotNull RbsGlobalDeclarationStub stub) {
        super(stub, RbsGlobalDeclarationElementType.INSTANCE);
    }

    public RbsGlobalDeclarationMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public @Nullable String getName() {
        RbsGlobalDeclarationStub stub = getGreenStub();
        // The stub stores the name already stripped, so this path skips the tree.
        if (stub != null) return stub.getName();
        PsiElement identifier = getNameIdentifier();
        // One leading "$" is trimmed and an empty or blank remainder becomes null, e.g. "$stdout"
        // gives "stdout" and a lone "$" gives null.
        return identifier == null ? null : StringUtil.nullize(StringUtil.trimStart(identifier.getText(), "$"), true);
    }

    @Override
    public @Nullable PsiElement getNameIdentifier() {
        // Null when parsing produced no RBS_TGLOBALIDENT child, which in turn makes getName return
        // null.
        return findChildByType(RbsElementTypesGenerated.RBS_TGLOBALIDENT);
    }

    public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
        return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
    }

    @Nullable
    @Override
    public RbsTypeSignature getTypeSignature() {
        RbsGlobalDeclarationStub stub = getGreenStub();
        if (stub != null) return stub.getTypeSignature();
        RbsType type = getType();
        // Null when the type child is missing or contains parse errors, so callers get no
        // signature rather than one built from a broken subtree.
        return type != null && !PsiTreeUtil.hasErrorElements(type) ? type.getTypeSignature() : null;
    }

    @Override
    public IElementType getIElementType() {
        return RbsGlobalDeclarationElementType.INSTANCE;
    }
}
