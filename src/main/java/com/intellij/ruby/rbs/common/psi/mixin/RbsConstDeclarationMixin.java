/*
 * Backs an RBS constant declaration element, answering its qualified name and type signature from
 * the green stub when one is attached and otherwise by reading the parsed tree. getFqn takes the
 * name from a class name child when there is one, else from the name token with the optional
 * namespace text in front. It then prefixes the nearest enclosing container's qualified name.
 * getNameIdentifier uses the same class-name-first rule, so the name and the identifier come from
 * the same child. Own declarations and references are handed to the shared provider helpers.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsConstDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.stub.RbsConstDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsConstantDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;

import java.util.Collection;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsConstDeclarationMixin extends RbsStubBasedPsiElement<RbsConstDeclarationStub> implements RbsConstDecl {
    public RbsConstDeclarationMixin(@NotNull RbsConstDeclarationStub stub) {
        super(stub, RbsConstantDeclarationElementType.INSTANCE);
    }

    public RbsConstDeclarationMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public @NotNull Fqn getFqn() {
        // The stub holds the precomputed name, so indexed files answer without walking the tree;
        // the code below is the fallback when no stub is attached.
        RbsConstDeclarationStub stub = getGreenStub();
        if (stub != null) return stub.getFqn();
        Fqn fqn;
        RbsClassName className = getClassName();
        // Without a class name, one trailing colon is trimmed from the token text and any
        // namespace text is prepended, e.g. namespace "Foo::" and token "BAR:" give "Foo::BAR"; a
        // missing token leaves name null.
        String name =
                className != null ? className.getStrippedText() :
                        Optional.ofNullable(getNameIdentifier())
                                .map(PsiElement::getText)
                                .map(text -> StringUtil.notNullize(ObjectUtils.doIfNotNull(getNamespace(), PsiElement::getText)) + StringUtil.trimEnd(text, ":"))
                                .orElse(null);
        // A null or empty name, such as a token that was only ":", yields Fqn.INVALID instead of a
        // qualified name built from nothing.
        if (name != null && !name.isEmpty()) {
            RbsContainerDeclarationElement container = PsiTreeUtil.getParentOfType(this, RbsContainerDeclarationElement.class);
            // The nearest enclosing container supplies the prefix; with no container the name
            // alone becomes the Fqn.
            fqn = container != null ? Fqn.concat(container.getFqn(), name) : Fqn.of(name);
        }
        else fqn = Fqn.INVALID;
        return fqn;
    }

    @Override
    public @Nullable PsiElement getNameIdentifier() {
        RbsClassName className = getClassName();
        // Uses the class name's own identifier if present, else the RBS_TUKEYWORD child; null when
        // neither exists.
        return className != null ? className.getNameIdentifier() : findChildByType(RbsElementTypesGenerated.RBS_TUKEYWORD);
    }

    public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
        return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
    }

    public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
        return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
    }

    @Nullable
    @Override
    public RbsTypeSignature getTypeSignature() {
        // Stub data is preferred here for the same reason as in getFqn.
        RbsConstDeclarationStub stub = getGreenStub();
        if (stub != null) return stub.getTypeSignature();
        RbsType type = getType();
        // A signature is built only from a type subtree without parse errors, so incomplete text
        // gives null rather than a partial signature.
        return !PsiTreeUtil.hasErrorElements(type) ? type.getTypeSignature() : null;
    }

    @Override
    public IElementType getIElementType() {
        // Same element type the stub constructor passes to super, so both construction paths
        // report one type.
        return RbsConstantDeclarationElementType.INSTANCE;
    }
}
