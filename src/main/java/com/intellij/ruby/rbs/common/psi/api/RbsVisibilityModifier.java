package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

/**
 * <p>
 *   ps-function ::= 'public' | 'private' | def-member
 * </p>
 */
public interface RbsVisibilityModifier extends PsiElement {
}
