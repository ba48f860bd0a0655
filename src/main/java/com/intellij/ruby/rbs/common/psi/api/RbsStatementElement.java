/*
 * Links the RBS statement marker to PSI elements, so statements become tree nodes.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsStatementElement extends PsiElement, RbsStatement {
}
