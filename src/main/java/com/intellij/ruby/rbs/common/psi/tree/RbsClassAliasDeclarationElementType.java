/*
 * Singleton element type for RBS class aliases; the private constructor keeps INSTANCE the only
 * object, and NAME serves as a switch label.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public class RbsClassAliasDeclarationElementType extends RbsElementType {
  public static final RbsClassAliasDeclarationElementType INSTANCE = new RbsClassAliasDeclarationElementType();

  static final String NAME = "RBS_CLASS_ALIAS";

  private RbsClassAliasDeclarationElementType() {
    super(NAME);
  }
}
