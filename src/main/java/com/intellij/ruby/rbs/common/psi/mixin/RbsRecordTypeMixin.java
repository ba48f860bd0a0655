/*
 * Builds the record type's signature by converting each record field PSI element through
 * RbsRecordFieldMixin.getField and collecting the results in a new record signature.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordField;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordType;
import com.intellij.ruby.rbs.common.psi.data.RbsRecordTypeSignature;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class RbsRecordTypeMixin extends RbsCompositeElement implements RbsRecordType {
  protected RbsRecordTypeMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * One field per record field in source order; a field without a key is left out.
   */
  @Override
  public @NotNull RbsRecordTypeSignature getTypeSignature() {
    final List<RbsRecordTypeSignature.Field> fields = new ArrayList<>();
    for (RbsRecordField field : getRecordFieldList()) {
      // The cast needs every record field element to be an RbsRecordFieldMixin; any other
      // implementation throws ClassCastException.
      final RbsRecordTypeSignature.Field signature = ((RbsRecordFieldMixin)field).getField();
      if (signature != null) {
        fields.add(signature);
      }
    }
    // Duplicate keys pass through unchanged; nothing here merges or removes them.
    return new RbsRecordTypeSignature(fields);
  }
}
