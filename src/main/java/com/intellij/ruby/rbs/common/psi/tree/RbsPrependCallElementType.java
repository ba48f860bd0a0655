/*
 * Singleton element type for RBS prepend members, sharing the module inclusion base type with
 * include and extend.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsPrependCallElementType extends RbsModuleInclusionCallElementType {
  public static final RbsPrependCallElementType INSTANCE = new RbsPrependCallElementType();

  static final String NAME = "RBS_PREPEND_MEMBER";

  private RbsPrependCallElementType() {
    super(NAME);
  }
}
