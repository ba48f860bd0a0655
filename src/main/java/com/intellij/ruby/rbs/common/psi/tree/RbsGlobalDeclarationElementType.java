/*
 * Singleton element type for RBS global declarations; RbsElementTypes returns INSTANCE when given
 * this constant NAME.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsGlobalDeclarationElementType extends RbsElementType {
  public static final RbsGlobalDeclarationElementType INSTANCE = new RbsGlobalDeclarationElementType();

  static final String NAME = "RBS_GLOBAL_DECL";

  private RbsGlobalDeclarationElementType() {
    super(NAME);
  }
}
