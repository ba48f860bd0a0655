/*
 * Singleton element type for RBS method members; the private constructor keeps INSTANCE the only
 * object of this type.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsMethodDeclarationElementType extends RbsElementType {
  public static final RbsMethodDeclarationElementType INSTANCE = new RbsMethodDeclarationElementType();

  static final String NAME = "RBS_METHOD_MEMBER";

  private RbsMethodDeclarationElementType() {
    super(NAME);
  }
}
