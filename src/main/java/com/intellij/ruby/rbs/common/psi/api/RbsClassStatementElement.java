/*
 * Combines the class statement view with the statement element interface; it adds no members.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsClassStatementElement extends RbsClassStatement, RbsStatementElement {
}
