/*
 * Gives the include, extend and prepend element types a common supertype; being abstract with a
 * protected constructor, it is only ever created as one of its subclasses.
 */
package com.intellij.ruby.rbs.common.psi.tree;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public abstract class RbsModuleInclusionCallElementType extends RbsElementType {
  protected RbsModuleInclusionCallElementType(@NonNls @NotNull String debugName) {
    super(debugName);
  }
}
