/*
 * Singleton element type for RBS alias members; NAME is a compile-time constant, so
 * RbsElementTypes can use it as a switch label.
 */
package com.intellij.ruby.rbs.common.psi.tree;

public final class RbsAliasDeclarationElementType extends RbsElementType {
  public static final RbsAliasDeclarationElementType INSTANCE = new RbsAliasDeclarationElementType();

  static final String NAME = "RBS_ALIAS_MEMBER";

  private RbsAliasDeclarationElementType() {
    super(NAME);
  }
}
