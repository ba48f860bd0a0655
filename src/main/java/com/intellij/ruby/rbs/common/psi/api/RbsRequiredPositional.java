package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 *   required-positional = param-type name?
 * </p>
 */
public interface RbsRequiredPositional extends RbsParam {
}
