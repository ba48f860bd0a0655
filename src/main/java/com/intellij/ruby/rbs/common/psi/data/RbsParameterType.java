package com.intellij.ruby.rbs.common.psi.data;

/**
 * Positional parameters are matched by order and keyword parameters by name.
 */
public enum RbsParameterType {
  /**
   * {@code int}
   */
  POSITIONAL_PARAMETER,

  /**
   * {@code color: int}
   */
  KEYWORD_PARAMETER
}
