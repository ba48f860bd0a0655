/*
 * PSI contract giving a module type parameter's default type and upper bound as type signatures,
 * each nullable.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.Nullable;

public interface RbsModuleTypeParamElement extends PsiElement {
    @Nullable RbsTypeSignature getDefaultTypeTypeSignature();
    @Nullable RbsTypeSignature getUpperBoundTypeSignature();
}
