/*
 * Base contract for proc type nodes, which supplies a signature object and a hasUntypedParameters
 * flag.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsProcTypeSignature;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *   proc-type ::=  '^' '(' parameters? ')'  block? '->' return-type?
 * </p>
 */
public interface RbsProcTypeElement extends PsiElement {

  /**
   * Never null, so callers can use the signature without a null check.
   */
  @NotNull
  RbsProcTypeSignature getTypeSignature();

  boolean hasUntypedParameters();
}
