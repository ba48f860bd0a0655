package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 *   required-keyword = <token>name</token> ':' param-type
 * </p>
 */
public interface RbsRequiredKeyword extends RbsKeywordParam {
}
