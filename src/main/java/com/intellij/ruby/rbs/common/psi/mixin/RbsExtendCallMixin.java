/*
 * Backs an RBS extend member, answering its module type arguments and module name text from the
 * stub when one is attached and otherwise from the parsed tree. It builds on the shared module
 * inclusion base with an extend-specific stub. getIElementType returns the same element type the
 * stub constructor registers. References are handed to the shared provider helper.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsExtendMember;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.stub.RbsExtendCallStub;
import com.intellij.ruby.rbs.common.psi.tree.RbsExtendCallElementType;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsExtendCallMixin extends RbsModuleInclusionCallMixin<RbsExtendCallStub> implements RbsExtendMember {
    protected RbsExtendCallMixin(@NotNull RbsExtendCallStub stub) {
        super(stub, RbsExtendCallElementType.INSTANCE);
    }

    protected RbsExtendCallMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public IElementType getIElementType() {
        return RbsExtendCallElementType.INSTANCE;
    }

    @Override
    public @NotNull List<RbsTypeSignature> getIncludedModuleArguments() {
        // Stub data is read first so indexed files need no tree walk.
        RbsExtendCallStub stub = getGreenStub();
        if (stub != null) return stub.getIncludedModuleArguments();
        RbsTypeList typeList = getTypeList();
        // Each type in the list maps to one signature in order, e.g. two types give two
        // signatures; a missing list or any error element gives an empty list, never a partial
        // one.
        return typeList != null && !PsiTreeUtil.hasErrorElements(typeList) ?
                ContainerUtil.map(typeList.getTypeList(), RbsTypeElement::getTypeSignature) :
                Collections.emptyList();
    }

    @Override
    public @Nullable String getIncludedModuleText() {
        RbsExtendCallStub stub = getGreenStub();
        if (stub != null) return stub.getIncludedModuleText();
        // Null when there is no qualified name child, otherwise its stripped text.
        return ObjectUtils.doIfNotNull(getQualifiedName(), RbsQualifiedNameElement::getStrippedText);
    }

    public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
        return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
    }
}
