/*
 * Combines the use clause contract with the PSI element type.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsUseClauseElement extends PsiElement, RbsUseClause {
}
