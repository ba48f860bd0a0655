/*
 * PSI contract for a method type that gives its type parameters both as identifier elements and as
 * parameter data, plus a signature that is never null. Both lists are non-null but may hold null
 * entries, so callers must check each element.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeSignature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsMethodTypeElement extends PsiElement {
    @NotNull List<@Nullable PsiElement> getTypeParamIdentifiers();
    @NotNull List<@Nullable RbsMethodTypeParameter> getTypeParameters();
    @NotNull RbsMethodTypeSignature getTypeSignature();
}
