/*
 * Class name element that exposes its name token, which may be null, and its text with whitespace
 * removed.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.openapi.util.text.CharFilter;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsClassNameElement extends PsiElement {
  @Nullable
  PsiElement getNameIdentifier();

  @NotNull
  default String getStrippedText() {
    // Keeps only non-whitespace characters anywhere in the text, so "Foo :: Bar" becomes
    // "Foo::Bar".
    return StringUtil.strip(getText(), CharFilter.NOT_WHITESPACE_FILTER);
  }
}
