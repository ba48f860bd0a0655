/*
 * Top-level statement describing a global by name and type signature; callers must handle either
 * being null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import org.jetbrains.annotations.Nullable;

public interface RbsGlobalDeclaration extends RbsTopLevelStatement {
    @Nullable String getName();
    @Nullable RbsTypeSignature getTypeSignature();
}
