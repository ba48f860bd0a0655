/*
 * Class name in the source position of an alias; it adds no members.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsAliasSource extends RbsClassName {
}
