/*
 * Interface statement describing a method by name, declaration types, method type signatures and
 * visibility, plus an overload flag. Only the name is nullable; the set, list and visibility are
 * never null, so callers need no null checks on them.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsMethodDeclaration extends RbsInterfaceStatement {
    @NotNull Set<RbsDeclarationType> getDeclarationTypes();
    @Nullable String getName();
    @NotNull List<RbsMethodTypeSignature> getMethodTypeSignatures();
    @NotNull RbsVisibility getVisibility();
    boolean isOverloaded();
}
