package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 *   private ::= 'private'
 * </p>
 */
public interface RbsPrivateMember extends RbsClassStatementElement {
}
