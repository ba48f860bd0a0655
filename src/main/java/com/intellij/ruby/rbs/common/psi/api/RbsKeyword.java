/*
 * PSI type adding no members to PsiElement, returned as a child of RbsKeywordName.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsKeyword extends PsiElement {
}
