/*
 * Joins the extend-call contract with PSI element, inclusion-call element and class-statement
 * element roles.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsExtendCallElement
        extends PsiElement, RbsExtendCall, RbsModuleInclusionCallElement, RbsClassStatementElement {
}
