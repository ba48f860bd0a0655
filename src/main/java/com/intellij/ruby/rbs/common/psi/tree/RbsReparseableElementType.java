package com.intellij.ruby.rbs.common.psi.tree;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

/**
 * Base of the class, module and interface declaration types.
 */
public abstract class RbsReparseableElementType extends RbsElementType {
  protected RbsReparseableElementType(@NonNls @NotNull String debugName) {
    super(debugName);
  }
}
