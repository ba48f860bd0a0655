/*
 * Singleton element type for RBS constant declarations; RbsElementTypes returns INSTANCE when
 * given this constant NAME.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsConstantDeclarationElementType extends RbsElementType {
  public static final RbsConstantDeclarationElementType INSTANCE = new RbsConstantDeclarationElementType();

  static final String NAME = "RBS_CONST_DECL";

  private RbsConstantDeclarationElementType() {
    super(NAME);
  }
}
