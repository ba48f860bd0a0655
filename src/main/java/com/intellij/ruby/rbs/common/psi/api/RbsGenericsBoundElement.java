/*
 * PSI contract for a generics bound node that exposes its type signature as a value that is never
 * null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.NotNull;

public interface RbsGenericsBoundElement extends PsiElement {
    @NotNull RbsTypeSignature getTypeSignature();
}
