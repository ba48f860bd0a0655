/*
 * PSI type with no members beyond PsiElement, returned by RbsMethodMember.getMethodTypeMore.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsMethodTypeMore extends PsiElement {
}
