/*
 * Marker PSI type with no members of its own beyond those of PsiElement.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsIdentifierKeywords extends PsiElement {
}
