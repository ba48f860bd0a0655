/*
 * Gives an RBS generics bound element its signature: the signature of its type child, or the
 * UNTYPED keyword signature when the bound has no parsed type, so the result is never null.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBound;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.NotNull;

public abstract class RbsGenericsBoundMixin extends RbsCompositeElement implements RbsGenericsBound {
    protected RbsGenericsBoundMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public @NotNull RbsTypeSignature getTypeSignature() {
        RbsType type = getType();
        return type != null ? type.getTypeSignature() : RbsKeywordTypeSignature.UNTYPED;
    }
}
