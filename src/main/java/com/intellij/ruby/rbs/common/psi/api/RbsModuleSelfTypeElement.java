/*
 * PSI element that owns a type list and serves as the base of self-type nodes.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

public interface RbsModuleSelfTypeElement extends PsiElement, RbsTypeListOwner {
}
