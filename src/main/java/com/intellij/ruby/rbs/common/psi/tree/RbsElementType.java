/*
 * Base element type that binds each debug name to the RBS language, so every subclass and fallback
 * type reports RBS as its language.
 */
package com.intellij.ruby.rbs.common.psi.tree;

import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.RbsLanguage;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class RbsElementType extends IElementType {
  public RbsElementType(@NonNls @NotNull String debugName) {
    super(debugName, RbsLanguage.getInstance());
  }
}
