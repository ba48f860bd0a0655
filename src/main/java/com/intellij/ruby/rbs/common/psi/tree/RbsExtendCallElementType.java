/*
 * Singleton element type for RBS extend members, grouped with include and prepend under the module
 * inclusion base type.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsExtendCallElementType extends RbsModuleInclusionCallElementType {
  public static final RbsExtendCallElementType INSTANCE = new RbsExtendCallElementType();

  static final String NAME = "RBS_EXTEND_MEMBER";

  private RbsExtendCallElementType() {
    super(NAME);
  }
}
