/*
 * Marks use directives as RBS statement elements in the PSI tree.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsUseDirectiveElement extends RbsStatementElement {
}
