package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 *   rest-keyword = <token>**</token> param-type
 * </p>
 */
public interface RbsRestKeyword extends RbsParam {
}
