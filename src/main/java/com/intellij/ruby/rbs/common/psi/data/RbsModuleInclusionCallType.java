package com.intellij.ruby.rbs.common.psi.data;

import java.util.Comparator;

/**
 * EXTEND and INCLUDE compare equal under the comparator, so a stable sort keeps their order.
 */
public enum RbsModuleInclusionCallType {
  EXTEND,
  INCLUDE,
  PREPEND;

  // PREPEND calls are ordered before all other call types
  public static final Comparator<RbsModuleInclusionCallType> PROCESSING_ORDER_COMPARATOR =
    Comparator.comparingInt(callType -> callType == PREPEND ? -1 : 1);
}
