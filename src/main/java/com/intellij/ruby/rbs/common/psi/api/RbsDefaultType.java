/*
 * Default type element whose wrapped type may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsDefaultType extends RbsDefaultTypeElement {
  @Nullable
  RbsType getType();
}
