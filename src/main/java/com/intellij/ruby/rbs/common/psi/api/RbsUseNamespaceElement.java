/*
 * Base for use-namespace nodes, which offers their text with every whitespace character removed.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.openapi.util.text.CharFilter;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface RbsUseNamespaceElement extends PsiElement {

  default @NotNull String getStrippedText() {
    // Removes inner whitespace too, so ":: Hoge :: A" becomes "::Hoge::A".
    return StringUtil.strip(this.getText(), CharFilter.NOT_WHITESPACE_FILTER);
  }
}
