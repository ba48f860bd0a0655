package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 *   simple-function-type ::= type-parameters param-list SP '->' SP return-type
 * </p>
 */
public interface RbsSimpleFunctionType extends RbsProcType {
}
