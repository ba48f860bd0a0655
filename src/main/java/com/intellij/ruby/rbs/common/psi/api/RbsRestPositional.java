package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 * required-positional = param-type name?
 * optional-positional = ? param-type name?
 * rest-positional = '*' param-type name?
 * trailing-positional = param-type name?
 * </p>
 */
public interface RbsRestPositional extends RbsParam {
}
