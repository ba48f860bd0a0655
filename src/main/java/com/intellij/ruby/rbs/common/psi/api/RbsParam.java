package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * required-positional = param-type name?<br>
 * optional-positional = ?param-type name?<br>
 * rest-positional = *param-type name?<br>
 * trailing-positional = param-type name?<br>
 * <br>
 * required-keyword = <token>name</token> ':' param-type<br>
 * optional-keyword = <token>?name</token> ':' param-type<br>
 * rest-keyword = <token>**</token> param-type<br>
 * </p>
 */
public interface RbsParam extends PsiElement {

  /**
   * Never null: every parameter form above has a type, while the name after it is optional.
   */
  @NotNull
  RbsType getType();

  /**
   * Null when no name follows the type.
   */
  @Nullable
  RbsVarName getVarName();
}
