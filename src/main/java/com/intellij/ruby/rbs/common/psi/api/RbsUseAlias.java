package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 * use-alias ::= 'as' <class-name>
 * </p>
 */
public interface RbsUseAlias extends RbsUseAliasElement {
}
