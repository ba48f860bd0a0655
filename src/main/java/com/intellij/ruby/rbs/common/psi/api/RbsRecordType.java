/*
 * PSI node for a record type such as {id: Integer, name: String} that exposes its fields.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *   record-type ::= '{' record-field (',' record-field)* '}'
 * </p>
 */
public interface RbsRecordType extends RbsRecordTypeElement {

  @NotNull
  List<RbsRecordField> getRecordFieldList();
}
