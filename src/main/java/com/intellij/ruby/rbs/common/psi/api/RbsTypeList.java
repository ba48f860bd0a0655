package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *
 * <p>
 *   type-args::= '[' <any>(SPACE <any> SPACE)* ']'
 * </p>
 */
public interface RbsTypeList extends PsiElement {

  /**
   * Types between the brackets; never null, possibly empty.
   */
  @NotNull
  List<RbsType> getTypeList();
}
