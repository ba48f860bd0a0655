/*
 * PSI element for a superclass node whose only added behaviour is symbol reference lookup;
 * RbsSimpleTypeMixin treats any type inside such a node as instance context.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.ruby.rbs.common.psi.api.RbsSuperClass;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

@SuppressWarnings("UnstableApiUsage")
public abstract class RbsSuperClassMixin extends RbsCompositeElement implements RbsSuperClass {
  protected RbsSuperClassMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Delegates to the provider, which yields an empty collection when it finds no references.
   */
  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }
}
