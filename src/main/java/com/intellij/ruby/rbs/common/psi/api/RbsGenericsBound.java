/*
 * Generics bound element whose type child is nullable, so callers must handle it being absent.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsGenericsBound extends RbsGenericsBoundElement {
    @Nullable RbsType getType();
}
