/*
 * Declaration contract that acts as a container, a top-level statement and a class statement at
 * once.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsInterfaceDeclaration extends
        RbsContainerDeclaration,
        RbsTopLevelStatement,
        RbsClassStatement {
}
