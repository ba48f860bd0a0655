/*
 * Block element whose simple function type child may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsBlock extends PsiElement {
  @Nullable
  RbsSimpleFunctionType getSimpleFunctionType();
}
