/*
 * Merges the prepend call contract with the PSI, inclusion-element and class-statement-element
 * types.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsPrependCallElement extends RbsPrependCall, PsiElement, RbsModuleInclusionCallElement, RbsClassStatementElement {
}
