package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * instance-variable{@link RbsInstanceVariableElement} ::=
 *   "@" lower-id SPACE ":" type                     // Defining a normal instance variable  <br>
 *   "self." lower-id "@"?  SPACE ":" type           // Defining a singleton instance variable  <br><br>
 *
 * class-variable{@link RbsClassVariableElement} ::=
 *   '@@' lower-id  ':' SPACE type                   // Defining a class variable   <br>
 *
 * constant{@link RbsConstantElement} ::=
 *   constant-name SPACE ":" type                    // Defining a global/top-level constant  <br><br>
 *
 * </p>
 */
public interface RbsVariableDeclarationElement extends RbsVariableDeclaration, RbsClassStatementElement {

  /**
   * Never null, so every declaration element has a name token even when getName returns null.
   */
  @NotNull PsiElement getNameIdentifier();
}
