/*
 * Stub-backed PSI node for a class alias. It gives its annotations and its class-name children as
 * lists that are never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsClassAliasDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsClassAlias extends RbsClassAliasDeclarationElement, StubBasedPsiElement<RbsClassAliasDeclarationStub> {
  @NotNull
  List<RbsAnnotation> getAnnotationList();

  @NotNull
  List<RbsClassName> getClassNameList();
}
