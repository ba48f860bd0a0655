/*
 * Statement kind for interfaces; any such statement is also a class statement.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsInterfaceStatement extends RbsClassStatement {
}
