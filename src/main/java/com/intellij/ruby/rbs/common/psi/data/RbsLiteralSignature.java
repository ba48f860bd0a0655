/*
 * Gives literal signatures a leaf apply that passes the literal itself to the function.
 */
package com.intellij.ruby.rbs.common.psi.data;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public interface RbsLiteralSignature extends RbsTypeSignature {
  @Override
  default @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    return fun.apply(this);
  }
}
