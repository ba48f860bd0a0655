/*
 * Defines one shared element type named RBS_TYPE_DECL, reachable only through INSTANCE because the
 * constructor is private.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsTypeDeclarationElementType extends RbsElementType {
  public static final RbsTypeDeclarationElementType INSTANCE = new RbsTypeDeclarationElementType();

  static final String NAME = "RBS_TYPE_DECL";

  private RbsTypeDeclarationElementType() {
    super(NAME);
  }
}
