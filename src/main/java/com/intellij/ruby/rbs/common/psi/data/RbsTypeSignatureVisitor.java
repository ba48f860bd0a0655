/*
 * Visitor over type signature kinds whose default methods fall back along a chain ending at
 * visitTypeSignature, which does nothing. Each signature's accept calls its own specific method,
 * so an implementation overrides only the kinds it handles, or an intermediate level to catch a
 * whole group. Literal kinds route through visitLiteralSignature, method types through
 * visitProcTypeSignature, and all other kinds go straight to visitTypeSignature.
 */
package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;

public interface RbsTypeSignatureVisitor {

  /**
   * With no overrides, visiting a boolean literal calls visitLiteralSignature, then
   * visitTypeSignature, and stops there.
   */
  default void visitBooleanLiteralSignature(@NotNull RbsBooleanLiteralSignature signature) {
    visitLiteralSignature(signature);
  }

  default void visitIntegerLiteralSignature(@NotNull RbsIntegerLiteralSignature signature) {
    visitLiteralSignature(signature);
  }

  default void visitIntersectionTypeSignature(@NotNull RbsIntersectionTypeSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitKeywordTypeSignature(@NotNull RbsKeywordTypeSignature signature) {
    visitTypeSignature(signature);
  }

  /**
   * Shared hop for the boolean, integer, nil, string and symbol literals; override it to treat all
   * literals alike.
   */
  default void visitLiteralSignature(@NotNull RbsLiteralSignature signature) {
    visitTypeSignature(signature);
  }

  /**
   * An override of visitProcTypeSignature therefore also receives method type signatures unless
   * this method is overridden too.
   */
  default void visitMethodTypeSignature(@NotNull RbsMethodTypeSignature signature) {
    visitProcTypeSignature(signature);
  }

  default void visitNilLiteralSignature(@NotNull RbsNilLiteralSignature signature) {
    visitLiteralSignature(signature);
  }

  default void visitOptionalTypeSignature(@NotNull RbsOptionalTypeSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitProcTypeSignature(@NotNull RbsProcTypeSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitQualifiedNameReferenceSignature(@NotNull RbsQualifiedNameReferenceSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitQualifiedNameTypeSignature(@NotNull RbsQualifiedNameTypeSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitRecordTypeSignature(@NotNull RbsRecordTypeSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitSingletonTypeSignature(@NotNull RbsSingletonTypeSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitStringLiteralSignature(@NotNull RbsStringLiteralSignature signature) {
    visitLiteralSignature(signature);
  }

  default void visitSymbolLiteralSignature(@NotNull RbsSymbolLiteralSignature signature) {
    visitLiteralSignature(signature);
  }

  default void visitTupleTypeSignature(@NotNull RbsTupleTypeSignature signature) {
    visitTypeSignature(signature);
  }

  /**
   * Terminal fallback with an empty body, so any kind a visitor does not override is ignored
   * without error.
   */
  @SuppressWarnings("unused")
  default void visitTypeSignature(@NotNull RbsTypeSignature signature) {

  }

  default void visitTypeVariableReferenceSignature(@NotNull RbsTypeVariableReferenceSignature signature) {
    visitTypeSignature(signature);
  }

  default void visitUnionTypeSignature(@NotNull RbsUnionTypeSignature signature) {
    visitTypeSignature(signature);
  }

}
