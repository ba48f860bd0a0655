/*
 * Node for a [self: T] binding that gives the bound type T, which may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *   self-type-binding ::= '[' 'self' ':' type ']'
 * </p>
 */
public interface RbsSelfTypeBinding extends PsiElement {

  @Nullable
  RbsType getType();
}
