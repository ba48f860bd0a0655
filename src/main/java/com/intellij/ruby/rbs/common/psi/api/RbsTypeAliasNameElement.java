package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.openapi.util.text.CharFilter;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *   type-name{@link RbsClassName} ::= namespaced-class-name{@link RbsTypeAliasName} | local-type-name{@link RbsLocalTypeName} | fqn-type-name{@link RbsQualifiedName} <br><br>
 *
 *   namespaced-class-name ::= <class-name>(namespace)-<class-name> <br>
 *   local-type-name ::= <type-alias-name><br>
 *   fqn-type-name ::= <class-name> <br><br>
 *
 * i.e. <code>MyClass::InnerClass</code> is a <code>namespaced-class-name</code>
 * <code>Boolean</code> is a <code>fqn-type-name</code>
 * <code>foo</code> is a <code>local-type-name</code>
 * </p>
 */
public interface RbsTypeAliasNameElement extends PsiElement {

  /**
   * Removes all whitespace, not only at the ends: 'Hoge :: foo' gives 'Hoge::foo', so equal names
   * compare equal whatever their spacing.
   */
  default @NotNull String getStrippedText() {
    return StringUtil.strip(this.getText(), CharFilter.NOT_WHITESPACE_FILTER);
  }
}
