/*
 * Supplies one shared element type named RBS_VAR_TYPE_MEMBER, and with a private constructor
 * INSTANCE is its single instance.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsVariableDeclarationElementType extends RbsElementType {
  public static final RbsVariableDeclarationElementType INSTANCE = new RbsVariableDeclarationElementType();

  static final String NAME = "RBS_VAR_TYPE_MEMBER";

  private RbsVariableDeclarationElementType() {
    super(NAME);
  }
}
