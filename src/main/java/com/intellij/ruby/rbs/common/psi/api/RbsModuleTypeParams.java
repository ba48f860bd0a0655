/*
 * Container node whose module type parameters come back as a list that is never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsModuleTypeParams extends PsiElement {
    @NotNull List<RbsModuleTypeParam> getModuleTypeParamList();
}
