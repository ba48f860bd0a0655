/*
 * Builds the signature of an intersection type by mapping each component type to its own signature
 * and combining them. When the combination produces no value, the result falls back to the untyped
 * keyword signature instead of an empty result.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsAndType;
import com.intellij.ruby.rbs.common.psi.data.RbsIntersectionTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.impl.RbsTypeImpl;
import com.intellij.util.containers.ContainerUtil;

import org.jetbrains.annotations.NotNull;

public abstract class RbsAndTypeMixin extends RbsTypeImpl implements RbsAndType {
    protected RbsAndTypeMixin(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    @NotNull
    public RbsTypeSignature getTypeSignature() {
        return RbsIntersectionTypeSignature.of(ContainerUtil.map(this.getTypeList(), type -> type.getTypeSignature())).orElse(RbsKeywordTypeSignature.UNTYPED);
    }
}
