/*
 * One field of a record type, with a nullable key and a nullable value type.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RbsRecordField extends PsiElement {

  @Nullable
  RbsKeyword getKeyword();

  @Nullable
  RbsType getType();
}
