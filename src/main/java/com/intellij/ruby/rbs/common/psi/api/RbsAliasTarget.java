/*
 * Class name in the target position of an alias; it adds no members.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsAliasTarget extends RbsClassName {
}
