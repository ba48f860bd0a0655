/*
 * Stub-backed PSI node for a prepend statement that exposes its annotations, the prepended module
 * name and that module's type arguments.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.StubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsPrependCallStub;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *   module-prepend? ::= "prepend" module-name module-type-args <br>
 * </p>
 */
public interface RbsPrependMember extends RbsPrependCallElement, StubBasedPsiElement<RbsPrependCallStub> {

  @NotNull
  List<RbsAnnotation> getAnnotationList();

  /**
   * Nullable, so callers must handle a prepend with no parsed module name.
   */
  @Nullable
  RbsQualifiedName getQualifiedName();

  /**
   * Overrides the type-list owner accessor, so getTypeListElements reads the module-type-args from
   * here.
   */
  @Override
  @Nullable
  RbsTypeList getTypeList();
}
