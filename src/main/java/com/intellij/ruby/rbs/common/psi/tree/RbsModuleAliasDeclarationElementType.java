/*
 * Singleton element type for RBS module aliases; RbsElementTypes returns INSTANCE when given this
 * constant NAME.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public class RbsModuleAliasDeclarationElementType extends RbsElementType {
  public static final RbsModuleAliasDeclarationElementType INSTANCE = new RbsModuleAliasDeclarationElementType();

  static final String NAME = "RBS_MODULE_ALIAS";

  private RbsModuleAliasDeclarationElementType() {
    super(NAME);
  }
}
