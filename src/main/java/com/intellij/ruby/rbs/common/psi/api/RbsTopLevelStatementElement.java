package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 * A representation of RBS statements that can be used in the top level.
 * </p>
 */
public interface RbsTopLevelStatementElement extends RbsTopLevelStatement, RbsStatementElement {

}
