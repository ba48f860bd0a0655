/*
 * Distinguishes two declaration kinds as constants, with no behavior attached.
 */
package com.intellij.ruby.rbs.common.psi.data;

public enum RbsDeclarationType {
  INSTANCE_DECLARATION,
  SINGLETON_DECLARATION,
}
