/*
 * Base for RBS PSI elements backed by either a stub or an AST node, mirroring RbsStub's container
 * lookup so both forms answer it alike. The stub constructor serves elements built from the index,
 * the node constructor those built from a parsed tree.
 */
package com.intellij.ruby.rbs.common.psi.stub;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameDeclaration;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementType;
import com.intellij.ruby.rbs.common.util.Fqn;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsStubBasedPsiElement<Stub extends RbsStub<?>> extends StubBasedPsiElementBase<Stub>
        implements StubBasedPsiElement<Stub> {
    protected RbsStubBasedPsiElement(@NotNull Stub stub, @NotNull RbsElementType nodeType) {
        super(stub, nodeType);
    }

    @Nullable
    public final RbsContainerDeclarationElement getContainerDeclaration() {
        // Uses the stub parent chain when a stub is present and the PSI tree otherwise, so the
        // lookup works whichever form backs the element.
        return getStubOrPsiParentOfType(RbsContainerDeclarationElement.class);
    }

    public final @NotNull Fqn getContainerFqn() {
        // Same fallback as the stub side: Fqn.INVALID when nothing encloses this element.
        return Optional.ofNullable(getContainerDeclaration()).map(RbsQualifiedNameDeclaration::getFqn).orElse(Fqn.INVALID);
    }

    protected RbsStubBasedPsiElement(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public String toString() {
        // Prints the runtime class's simple name with the element type in parentheses.
        return getClass().getSimpleName() + "(" + getIElementType() + ")";
    }
}
