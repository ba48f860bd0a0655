/*
 * PSI accessors for a proc type such as ^(Integer) -> String, covering its parameters, its
 * optional block, its self binding and its return part.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *   proc-type ::=  '^' '(' parameters? ')'  block? '->' return-type?
 * </p>
 */
public interface RbsProcType extends RbsProcTypeElement {

  @Nullable
  RbsBlock getBlock();

  @NotNull
  List<RbsParam> getParamList();

  @Nullable
  RbsSelfTypeBinding getSelfTypeBinding();

  /**
   * Nullable, which matches the optional return type in the grammar above.
   */
  @Nullable
  RbsSimpleType getSimpleType();
}
