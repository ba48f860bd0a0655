/*
 * Simple type node whose nullable accessors each return one possible kind of child, so callers
 * test them in turn to learn which form was written.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsSimpleType extends RbsType, RbsSimpleTypeElement {

  @Nullable
  RbsClassName getClassName();

  @Nullable
  RbsProcType getProcType();

  @Nullable
  RbsQualifiedName getQualifiedName();

  @Nullable
  RbsRecordType getRecordType();

  @Nullable RbsType getType();

  @Override
  @Nullable
  RbsTypeList getTypeList();
}
