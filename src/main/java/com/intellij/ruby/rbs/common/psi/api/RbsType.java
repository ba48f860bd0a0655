/*
 * Shared PSI type for RBS type nodes; it adds nothing beyond RbsTypeElement.
 */
package com.intellij.ruby.rbs.common.psi.api;

public interface RbsType extends RbsTypeElement {

}
