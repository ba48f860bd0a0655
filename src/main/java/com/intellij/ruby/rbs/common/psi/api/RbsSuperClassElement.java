package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

/**
 * <p>
 *  super ::= SPACE '<'  SPACE class-name SPACE type-args?
 * </p>
 */
public interface RbsSuperClassElement extends PsiElement, RbsTypeListOwner {
}
