/*
 * Class declaration view that adds the superclass name, which may be null, and the superclass
 * type-argument signatures as a non-null list.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsClassDeclaration extends RbsContainerDeclaration, RbsTopLevelStatement, RbsClassStatement {
  @Nullable
  String getSuperclassName();

  @NotNull
  List<RbsTypeSignature> getSuperclassTypeArgumentSignatures();
}
