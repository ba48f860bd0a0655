/*
 * Self-type node whose qualified name is never null while its type list, overriding the owner
 * getter, may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsModuleSelfType extends RbsModuleSelfTypeElement {
    @NotNull RbsQualifiedName getQualifiedName();
    @Override @Nullable RbsTypeList getTypeList();
}
