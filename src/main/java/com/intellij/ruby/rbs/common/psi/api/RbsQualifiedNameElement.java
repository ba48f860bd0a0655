/*
 * Base for qualified name nodes that exposes the name identifier and a whitespace-free copy of the
 * node's text.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.openapi.util.text.CharFilter;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsQualifiedNameElement extends PsiElement {
  @Nullable PsiElement getNameIdentifier();

  default @NotNull String getStrippedText() {
    // Keeps only the characters accepted by NOT_WHITESPACE_FILTER, so whitespace inside the text
    // is dropped as well: " ::A :: B " becomes "::A::B".
    return StringUtil.strip(this.getText(), CharFilter.NOT_WHITESPACE_FILTER);
  }
}
