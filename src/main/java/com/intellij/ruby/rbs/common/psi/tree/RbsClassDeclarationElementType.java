/*
 * Singleton element type for RBS class declarations; it extends the reparseable base rather than
 * plain RbsElementType, and its NAME is a switch label.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsClassDeclarationElementType extends RbsReparseableElementType {
  public static final RbsClassDeclarationElementType INSTANCE = new RbsClassDeclarationElementType();

  static final String NAME = "RBS_CLASS_DECL";

  private RbsClassDeclarationElementType() {
    super(NAME);
  }
}
