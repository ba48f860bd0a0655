/*
 * Singleton element type for RBS attribute members; its constant NAME lets RbsElementTypes map the
 * name back to INSTANCE.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsAttributeDeclarationElementType extends RbsElementType {
  public static final RbsAttributeDeclarationElementType INSTANCE = new RbsAttributeDeclarationElementType();

  static final String NAME = "RBS_ATTRIBUTE_MEMBER";

  private RbsAttributeDeclarationElementType() {
    super(NAME);
  }
}
