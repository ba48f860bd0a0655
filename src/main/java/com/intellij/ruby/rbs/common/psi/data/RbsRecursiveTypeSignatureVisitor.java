/*
 * Depth-first walker over nested type signatures. Each default method first calls
 * visitTypeSignature on the node itself and then calls accept with this on every child, so the
 * walk starts again from each child. An implementer who overrides only visitTypeSignature sees
 * every composite node before its children. Record keys are never visited, only their values.
 */
package com.intellij.ruby.rbs.common.psi.data;

import org.jetbrains.annotations.NotNull;

public interface RbsRecursiveTypeSignatureVisitor extends RbsTypeSignatureVisitor {
  @Override
  default void visitIntersectionTypeSignature(final @NotNull RbsIntersectionTypeSignature signature) {
    visitTypeSignature(signature);
    // Children are visited in list order. Each one dispatches back into this visitor, which gives
    // recursion to any depth.
    signature.getTypeSignatures().forEach(it -> it.accept(this));
  }

  @Override
  default void visitOptionalTypeSignature(final @NotNull RbsOptionalTypeSignature signature) {
    visitTypeSignature(signature);
    signature.getTypeSignature().accept(this);
  }

  @Override
  default void visitProcTypeSignature(final @NotNull RbsProcTypeSignature signature) {
    visitTypeSignature(signature);
    // The order is parameter types, then the self type, then the block, then the return type. The
    // block is itself a proc, so the walk goes into it through visitProcTypeSignature.
    signature.getParameters().forEach(it -> it.getTypeSignature().accept(this));
    final RbsTypeSignature selfTypeSignature = signature.getSelfTypeSignature();
    // Self and block types are nullable, so a proc without them just skips those steps.
    if (selfTypeSignature != null) {
      selfTypeSignature.accept(this);
    }
    final RbsProcTypeSignature blockTypeSignature = signature.getBlockTypeSignature();
    if (blockTypeSignature != null) {
      blockTypeSignature.accept(this);
    }
    signature.getReturnTypeSignature().accept(this);
  }

  @Override
  default void visitQualifiedNameReferenceSignature(final @NotNull RbsQualifiedNameReferenceSignature signature) {
    visitTypeSignature(signature);
    signature.getTypeArgumentSignatures().forEach(it -> it.accept(this));
  }

  @Override
  default void visitQualifiedNameTypeSignature(final @NotNull RbsQualifiedNameTypeSignature signature) {
    visitTypeSignature(signature);
    signature.getTypeArgumentSignatures().forEach(it -> it.accept(this));
  }

  @Override
  default void visitRecordTypeSignature(final @NotNull RbsRecordTypeSignature signature) {
    visitTypeSignature(signature);
    // Only value types are walked here. Literal keys are never passed to accept.
    signature.getValueTypeSignatures().forEach(it -> it.accept(this));
  }

  @Override
  default void visitSingletonTypeSignature(final @NotNull RbsSingletonTypeSignature signature) {
    visitTypeSignature(signature);
    signature.getTypeSignature().accept(this);
  }

  @Override
  default void visitTupleTypeSignature(final @NotNull RbsTupleTypeSignature signature) {
    visitTypeSignature(signature);
    signature.getTypeSignatures().forEach(it -> it.accept(this));
  }

  @Override
  default void visitUnionTypeSignature(final @NotNull RbsUnionTypeSignature signature) {
    visitTypeSignature(signature);
    signature.getTypeSignatures().forEach(it -> it.accept(this));
  }
}
