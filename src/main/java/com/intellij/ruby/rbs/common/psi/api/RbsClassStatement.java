/*
 * Statement kind that adds no members beyond RbsStatement.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsClassStatement extends RbsStatement {
}
