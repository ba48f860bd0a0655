/*
 * Gives an RBS default type element its signature: the signature of its type child, or the UNTYPED
 * keyword signature when no type child was parsed, so callers never get null.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsDefaultType;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.NotNull;

public abstract class RbsDefaultTypeMixin extends RbsCompositeElement implements RbsDefaultType {
    protected RbsDefaultTypeMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public @NotNull RbsTypeSignature getTypeSignature() {
        RbsType type = getType();
        return type != null ? type.getTypeSignature() : RbsKeywordTypeSignature.UNTYPED;
    }
}
