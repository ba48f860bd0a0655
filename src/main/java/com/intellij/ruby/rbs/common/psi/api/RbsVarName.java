/*
 * Marker PSI type for a parameter's name.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsVarName extends PsiElement {
}
