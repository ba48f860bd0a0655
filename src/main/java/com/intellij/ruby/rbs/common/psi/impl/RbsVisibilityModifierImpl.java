/*
 * PSI node for a visibility modifier that routes visitors: an RBS generated visitor gets its
 * dedicated visibility-modifier callback, and any other visitor falls back to the inherited
 * generic handling.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsVisibilityModifier;
import com.intellij.ruby.rbs.common.psi.mixin.RbsCompositeElement;

import org.jetbrains.annotations.NotNull;

public class RbsVisibilityModifierImpl extends RbsCompositeElement implements RbsVisibilityModifier {
    public RbsVisibilityModifierImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
        visitor.visitVisibilityModifier(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The instanceof check lets platform visitors that know nothing of the RBS visitor
        // interface still visit this node through the superclass.
        if (visitor instanceof RbsPsiVisitorGenerated) {
            accept((RbsPsiVisitorGenerated)visitor);
        } else {
            super.accept(visitor);
        }

    }
}
