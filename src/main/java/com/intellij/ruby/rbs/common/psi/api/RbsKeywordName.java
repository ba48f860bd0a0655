/*
 * Keyword name node exposing identifier-keywords and keyword children, each null when that child
 * is absent.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsKeywordName extends PsiElement {
    @Nullable RbsIdentifierKeywords getIdentifierKeywords();
    @Nullable RbsKeyword getKeyword();
}
