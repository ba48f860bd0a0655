/*
 * Type node whose component types come back as a non-null list.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsAndType extends RbsType {
  @NotNull
  List<RbsType> getTypeList();
}
