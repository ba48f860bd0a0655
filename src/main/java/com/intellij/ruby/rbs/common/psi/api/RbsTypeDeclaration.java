package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * A representation of RBS <code>Type Declaration</code>.
 * This declaration has a name and a {@link RbsTypeSignature} for its value and acts like if it is {@link RbsModule}.
 * </p>
 */
public interface RbsTypeDeclaration extends RbsTopLevelStatement, RbsQualifiedNameDeclaration {

  /**
   * One entry per declared parameter; any entry may be null, so check each one.
   */
  @NotNull
  List<@Nullable RbsTypeParameter> getTypeParameters();

  /**
   * Null when the declaration has no parsed value type.
   */
  @Nullable
  RbsTypeSignature getTypeSignature();
}
