package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * use-namespace ::= '::' <type-alias-name> use-alias? '.'? '*' <br><br>
 *
 * i.e. <code>::Hoge::Fuga::A.*</code>
 * </p>
 */
public interface RbsUseNamespaceWildcard extends PsiElement {

  /**
   * The namespace before '.*'; null if it failed to parse.
   */
  @Nullable
  RbsUseNamespace getUseNamespace();
}
