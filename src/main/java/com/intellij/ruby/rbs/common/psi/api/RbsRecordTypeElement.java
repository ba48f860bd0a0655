/*
 * Base for record type nodes, each of which must provide a non-null RbsRecordTypeSignature.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.data.RbsRecordTypeSignature;

import org.jetbrains.annotations.NotNull;

public interface RbsRecordTypeElement extends PsiElement {

  @NotNull
  RbsRecordTypeSignature getTypeSignature();
}
