/*
 * Attribute declaration element (reader, writer or accessor) that answers questions about its
 * name, kind, scope, visibility, declared type and backing instance variable. Each getter tied to
 * the stub reads the green stub when one is loaded and otherwise derives the value from child
 * nodes and tokens. The name comes from the method-name child, the backing variable from an
 * optional attr-var child, and visibility from a shared utility. The stub's stored values and
 * these tree derivations answer the same questions, so changing one derivation affects only
 * elements on that path.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.api.RbsAttrVar;
import com.intellij.ruby.rbs.common.psi.api.RbsAttributeMember;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.data.RbsAttributeType;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;
import com.intellij.ruby.rbs.common.psi.stub.RbsAttributeDeclarationStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsAttributeDeclarationElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;
import com.intellij.ruby.rbs.common.psi.util.RbsPsiUtil;
import com.intellij.util.ObjectUtils;

import java.util.Collection;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;

public abstract class RbsAttributeDeclarationMixin extends RbsStubBasedPsiElement<RbsAttributeDeclarationStub> implements RbsAttributeMember {
    protected RbsAttributeDeclarationMixin(@NotNull RbsAttributeDeclarationStub stub) {
        super(stub, RbsAttributeDeclarationElementType.INSTANCE);
    }

    protected RbsAttributeDeclarationMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    @Nullable
    public PsiElement getAttributeVariableIdentifier() {
        RbsAttrVar rbsAttrVar = this.getAttrVar();
        // Has no stub shortcut, so it always walks the tree. It returns the instance-variable
        // token inside the optional attr-var child, and null when that child or its token is
        // absent.
        return rbsAttrVar != null ? ObjectUtils.doIfNotNull(rbsAttrVar.getNode().findChildByType(RbsElementTypesGenerated.RBS_TIVAR), astNode -> astNode.getPsi()) : null;
    }

    @Override
    @Nullable
    public String getAttributeVariableName() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getAttributeVariableName();
        }
        PsiElement psiElement = this.getAttributeVariableIdentifier();
        if (psiElement == null) {
            return null;
        }
        // Removes one leading at-sign and turns a blank result into null. Token text @count yields
        // count, while a bare @ yields null.
        return StringUtil.nullize(StringUtil.trimStart(psiElement.getText(), "@"), true);
    }

    @Override
    @NotNull
    public RbsAttributeType getAttributeType() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getAttributeType();
        }
        // findChildByType returns the first child that matches any of the attribute keywords, or
        // null when there is none.
        PsiElement attributeKeyword = this.findChildByType(RbsTokenSets.RBS_ATTRIBUTE_KEYWORDS);
        IElementType iElementType = PsiUtilCore.getElementType(attributeKeyword);
        if (iElementType == RbsElementTypesGenerated.RBS_KATTRACCESSOR) {
            return RbsAttributeType.ATTRIBUTE_ACCESSOR;
        }
        if (iElementType == RbsElementTypesGenerated.RBS_KATTRREADER) {
            return RbsAttributeType.ATTRIBUTE_READER;
        }
        if (iElementType == RbsElementTypesGenerated.RBS_KATTRWRITER) {
            return RbsAttributeType.ATTRIBUTE_WRITER;
        }
        // A missing keyword gives a null element type and ends here. A keyword added to the token
        // set without a matching branch above also ends here.
        throw new UnsupportedOperationException("Unknown element type: " + iElementType);
    }

    @Override
    @NotNull
    public RbsDeclarationType getDeclarationType() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getDeclarationType();
        }
        // An attribute-kind child marks a singleton attribute; without one the declaration counts
        // as an instance attribute.
        return this.findChildByType(RbsElementTypesGenerated.RBS_ATTRIBUTE_KIND) == null ? RbsDeclarationType.INSTANCE_DECLARATION : RbsDeclarationType.SINGLETON_DECLARATION;
    }

    @Override
    @Nullable
    public String getName() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getName();
        }
        return ObjectUtils.doIfNotNull(this.getNameIdentifier(), psiElement -> psiElement.getText());
    }

    @Override
    @Nullable
    public PsiElement getNameIdentifier() {
        // Follows the same chain as the alias lookup: the method-name child, then its method-name
        // token, or null if either is absent.
        return Optional.ofNullable(this.getMethodName()).map(PsiElement::getNode).map(astNode -> astNode.findChildByType(RbsElementTypesGenerated.RBS_TMETHOD_NAME)).map(ASTNode::getPsi).orElse(null);
    }

    @NotNull
    public @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
        return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
    }

    @Override
    @Nullable
    public RbsTypeSignature getTypeSignature() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getTypeSignature();
        }
        RbsType rbsType = this.getType();
        // A type subtree that contains parse errors yields null, so no signature is built from
        // partial input.
        return rbsType == null || PsiTreeUtil.hasErrorElements(rbsType) ? null : rbsType.getTypeSignature();
    }

    @Override
    public boolean isOverridesAttributeVariable() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.isOverridesAttributeVariable();
        }
        // True exactly when an explicit attr-var child is present, false otherwise.
        return this.getAttrVar() != null;
    }

    @Override
    @NotNull
    public RbsVisibility getVisibility() {
        RbsAttributeDeclarationStub stub = this.getGreenStub();
        if (stub != null) {
            return stub.getVisibility();
        }
        // Without a stub, visibility is computed by the shared utility from this element.
        return RbsPsiUtil.getDeclarationVisibility(this);
    }

    @Override
    public IElementType getIElementType() {
        // Matches the fixed type that the stub constructor passes to the superclass.
        return RbsAttributeDeclarationElementType.INSTANCE;
    }
}
