/*
 * PSI contract for a default type node that always hands back a non-null type signature.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.NotNull;

public interface RbsDefaultTypeElement extends PsiElement {
    @NotNull RbsTypeSignature getTypeSignature();
}
