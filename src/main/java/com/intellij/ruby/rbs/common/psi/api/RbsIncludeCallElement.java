/*
 * Combines the include-call, inclusion-call element and interface-statement element roles in one
 * PSI type.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsIncludeCallElement
        extends PsiElement, RbsIncludeCall, RbsModuleInclusionCallElement, RbsInterfaceStatementElement {
}
