/*
 * Base for type nodes, each of which must supply a non-null RbsTypeSignature.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.NotNull;

public interface RbsTypeElement extends PsiElement {

  @NotNull
  RbsTypeSignature getTypeSignature();
}
