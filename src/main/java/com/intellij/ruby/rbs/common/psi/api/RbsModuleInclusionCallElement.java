/*
 * PSI element form of a module inclusion call that also owns a type list.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsModuleInclusionCallElement extends PsiElement, RbsModuleInclusionCall, RbsTypeListOwner {
}
