/*
 * Class name element whose namespace part may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsClassName extends RbsClassNameElement {
  @Nullable
  RbsNamespace getNamespace();
}
