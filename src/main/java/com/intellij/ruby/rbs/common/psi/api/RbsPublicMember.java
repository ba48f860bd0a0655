package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 *   public ::= 'public'
 * </p>
 */
public interface RbsPublicMember extends RbsClassStatementElement {
}
