/*
 * Lists three attribute kinds as constants, with no behavior attached.
 */
package com.intellij.ruby.rbs.common.psi.data;

public enum RbsAttributeType {
  ATTRIBUTE_ACCESSOR,
  ATTRIBUTE_READER,
  ATTRIBUTE_WRITER,
}
