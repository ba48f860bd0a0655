/*
 * Element that holds the attribute kind; it declares nothing beyond PsiElement.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsAttributeKind extends PsiElement {
}
