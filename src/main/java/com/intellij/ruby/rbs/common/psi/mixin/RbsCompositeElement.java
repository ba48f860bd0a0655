/*
 * Provides a shared AST-backed base class for RBS composite PSI elements, adding nothing to
 * ASTWrapperPsiElement.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;

public abstract class RbsCompositeElement extends ASTWrapperPsiElement {

    protected RbsCompositeElement(@NotNull ASTNode node) {
        super(node);
    }
}
