/*
 * Keyword parameter subtype that inherits its non-null keyword name and adds no members.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsOptionalKeyword extends RbsKeywordParam {
}
