/*
 * Singleton element type for RBS interface declarations; it extends the reparseable base, and its
 * constant NAME serves as a switch label.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsInterfaceDeclarationElementType extends RbsReparseableElementType {
  public static final RbsInterfaceDeclarationElementType INSTANCE = new RbsInterfaceDeclarationElementType();

  static final String NAME = "RBS_INTERFACE_DECL";

  private RbsInterfaceDeclarationElementType() {
    super(NAME);
  }
}
