/*
 * Stub-backed PSI node for an alias declaration. It gives its annotations and its method-name
 * children as lists that are never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsAliasDeclarationStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsAliasMember extends RbsAliasDeclarationElement, StubBasedPsiElement<RbsAliasDeclarationStub> {
  @NotNull
  List<RbsAnnotation> getAnnotationList();

  @NotNull
  List<RbsMethodName> getMethodNameList();
}
