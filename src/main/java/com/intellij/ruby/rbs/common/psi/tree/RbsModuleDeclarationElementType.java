/*
 * Singleton element type for RBS module declarations; it extends the reparseable base, and its
 * NAME serves as a switch label.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsModuleDeclarationElementType extends RbsReparseableElementType {
  public static final RbsModuleDeclarationElementType INSTANCE = new RbsModuleDeclarationElementType();

  static final String NAME = "RBS_MODULE_DECL";

  private RbsModuleDeclarationElementType() {
    super(NAME);
  }
}
