/*
 * Parameter subtype that adds no members to RbsParam.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsOptionalPositional extends RbsParam {
}
