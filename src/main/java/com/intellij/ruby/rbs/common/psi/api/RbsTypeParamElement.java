/*
 * Base for type parameter nodes that exposes the signature of an upper bound, or null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.Nullable;

public interface RbsTypeParamElement extends PsiElement {
  @Nullable
  RbsTypeSignature getUpperBoundTypeSignature();
}
