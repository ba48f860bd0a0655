package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 * use-namespace ::= '::' <type-alias-name> use-alias? <br>
 *                 | <type-alias-name> use-alias? <br><br>
 *
 * i.e. <code>::Hoge::Fuga::A</code>
 * </p>
 */
public interface RbsUseNamespace extends RbsUseNamespaceElement {
}
