/*
 * Provides one shared element type named RBS_USE_CLS, and the private constructor makes INSTANCE
 * the only way to get it.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsUseClauseElementType extends RbsElementType {
    public static final RbsUseClauseElementType INSTANCE = new RbsUseClauseElementType();

    static final String NAME = "RBS_USE_CLS";

    private RbsUseClauseElementType() {
        super(NAME);
    }
}
