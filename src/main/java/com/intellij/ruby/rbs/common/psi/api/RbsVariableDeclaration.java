package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVariableType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * Instance variables are used for the following purposes:
 *
 * To store states for the instances.
 * To store attributes of the instances.
 *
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
public interface RbsVariableDeclaration extends RbsClassStatement {

  /**
   * Never null for any of the instance, class-variable or constant forms above.
   */
  @NotNull RbsDeclarationType getDeclarationType();

  /**
   * Nullable even though RbsVariableDeclarationElement.getNameIdentifier is never null, so callers
   * must still check.
   */
  @Nullable String getName();

  /**
   * Null when no type follows ':'.
   */
  @Nullable RbsTypeSignature getTypeSignature();

  /**
   * Never null.
   */
  @NotNull RbsVariableType getVariableType();
}
