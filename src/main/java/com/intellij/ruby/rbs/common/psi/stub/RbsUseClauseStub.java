/*
 * Stub for an RBS use clause that records only its clause type, so code reading stubs can get it
 * without the parsed tree.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.psi.stubs.StubElement;
import com.intellij.ruby.rbs.common.psi.api.RbsUseClause;
import com.intellij.ruby.rbs.common.psi.data.RbsUseClauseType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsUseClauseMixin;
import com.intellij.ruby.rbs.common.psi.tree.RbsUseClauseElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsUseClauseStub extends RbsStub<RbsUseClauseMixin>
        implements RbsUseClause {
    private final RbsUseClauseType myClauseType;

    public RbsUseClauseStub(@Nullable StubElement parent, @NotNull RbsUseClauseType clauseType) {
        super(parent, RbsUseClauseElementType.INSTANCE);
        // The only state of this stub; getClauseType returns it unchanged.
        myClauseType = clauseType;
    }

    @Override
    public @NotNull RbsUseClauseType getClauseType() {
        return myClauseType;
    }

    @Override
    public @NotNull String toString() {
        return "RbsUseClauseStub{" +
               "myClauseType=%s".formatted(myClauseType) +
               '}';
    }
}
