/*
 * Common contract for type signature values: double dispatch through a visitor, plus rebuilding
 * via apply.
 */
package com.intellij.ruby.rbs.common.psi.data;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public interface RbsTypeSignature {

  void accept(@NotNull RbsTypeSignatureVisitor visitor);

  @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun);

}
