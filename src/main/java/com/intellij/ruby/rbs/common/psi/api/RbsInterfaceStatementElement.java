/*
 * PSI element form of an interface statement, also serving as a class statement element.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsInterfaceStatementElement extends RbsInterfaceStatement, RbsClassStatementElement {
}
