/*
 * Alias declaration element that answers alias name, target name and scope queries from its stub
 * or from its PSI children. Each getter first checks the green stub and returns its stored value.
 * Only when no stub is loaded does it walk the tree, taking the alias name from the first
 * method-name child and the target from the second. Symbol declarations and references are handed
 * to the Ruby plugin's own-symbol providers, which return an empty collection instead of null.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.psi.api.RbsAliasMember;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodName;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.stub.RbsAliasDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsAliasDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsAliasDeclarationMixin extends RbsStubBasedPsiElement<RbsAliasDeclarationStub> implements RbsAliasMember {
    protected RbsAliasDeclarationMixin(@NotNull RbsAliasDeclarationStub stub) {
        super(stub, RbsAliasDeclarationElementType.INSTANCE);
    }

    protected RbsAliasDeclarationMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    @Nullable
    public String getAliasMethodName() {
        // When a stub is present its stored value is returned, so the tree-walk fallback below
        // runs only for elements backed by an AST.
        RbsAliasDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getAliasMethodName();
        }
        return ObjectUtils.doIfNotNull(this.getAliasMethodNameIdentifier(), psiElement -> psiElement.getText());
    }

    @Override
    @Nullable
    public PsiElement getAliasMethodNameIdentifier() {
        // Takes the first method-name child and looks up its method-name token inside it. If there
        // are no children or no token, the Optional chain yields null instead of throwing. With
        // two names present, this returns the token of the first one, the alias name.
        return Optional.ofNullable(ContainerUtil.getFirstItem(this.getMethodNameList())).map(PsiElement::getNode).map(astNode -> astNode.findChildByType(RbsElementTypesGenerated.RBS_TMETHOD_NAME)).map(ASTNode::getPsi).orElse(null);
    }

    @Override
    @NotNull
    public RbsDeclarationType getDeclarationType() {
        RbsAliasDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getDeclarationType();
        }
        // A self keyword child marks a singleton alias; without one the alias counts as an
        // instance alias.
        return this.findChildByType(RbsElementTypesGenerated.RBS_KSELF) == null ? RbsDeclarationType.INSTANCE_DECLARATION : RbsDeclarationType.SINGLETON_DECLARATION;
    }

    @NotNull
    public @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
        return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
    }

    @NotNull
    public @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
        return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
    }

    @Override
    @Nullable
    public String getTargetMethodName() {
        RbsAliasDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getTargetMethodName();
        }
        return ObjectUtils.doIfNotNull(this.getTargetMethodNameIdentifier(), psiElement -> psiElement.getText());
    }

    @Override
    @Nullable
    public PsiElement getTargetMethodNameIdentifier() {
        List<RbsMethodName> list = this.getMethodNameList();
        // the target is the second of exactly two method names
        if (list.size() != 2) {
            // With a single name (unfinished input) or more than two names, no target is reported.
            // getAliasMethodNameIdentifier, by contrast, still returns the first name whenever at
            // least one exists.
            return null;
        }
        return Optional.ofNullable(list.get(1)).map(PsiElement::getNode).map(astNode -> astNode.findChildByType(RbsElementTypesGenerated.RBS_TMETHOD_NAME)).map(ASTNode::getPsi).orElse(null);
    }

    @Override
    public IElementType getIElementType() {
        // Reports the same fixed element type on both construction paths, matching the type the
        // stub constructor passes to the superclass.
        return RbsAliasDeclarationElementType.INSTANCE;
    }
}
