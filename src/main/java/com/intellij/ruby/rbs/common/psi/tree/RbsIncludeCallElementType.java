/*
 * Singleton element type for RBS include members, sharing the module inclusion base type with
 * extend and prepend.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsIncludeCallElementType extends RbsModuleInclusionCallElementType {
  public static final RbsIncludeCallElementType INSTANCE = new RbsIncludeCallElementType();

  static final String NAME = "RBS_INCLUDE_MEMBER";

  private RbsIncludeCallElementType() {
    super(NAME);
  }
}
