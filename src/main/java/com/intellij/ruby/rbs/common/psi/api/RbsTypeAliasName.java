package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *   A reference to the type alias.
 * </p>
 */
public interface RbsTypeAliasName extends RbsTypeAliasNameElement {

  /**
   * Null when the alias name has no '::' prefix.
   */
  @Nullable
  RbsNamespace getNamespace();
}
