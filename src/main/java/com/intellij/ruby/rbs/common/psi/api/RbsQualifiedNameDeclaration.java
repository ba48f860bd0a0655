package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.util.Fqn;

import org.jetbrains.annotations.NotNull;

/**
 * A public interface to access the {@link Fqn} of the {@link RbsQualifiedNameDeclarationElement}.
 */
public interface RbsQualifiedNameDeclaration {
  /**
   * Has no PsiElement supertype, so non-PSI objects can expose an Fqn too.
   */
  @NotNull Fqn getFqn();
}
