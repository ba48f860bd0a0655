/*
 * Gives interface name nodes a copy of their source text with all whitespace removed.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.openapi.util.text.CharFilter;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface RbsInterfaceNameElement extends PsiElement {
    default @NotNull String getStrippedText() {
        // Removes every whitespace character, not only at the ends, so "A :: _B" becomes "A::_B".
        return StringUtil.strip(getText(), CharFilter.NOT_WHITESPACE_FILTER);
    }
}
