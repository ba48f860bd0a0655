/*
 * PSI element for an RBS module self-type, built from an AST node, whose only behaviour beyond the
 * base class is handing reference lookup to the shared own-symbol reference provider.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleSelfType;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsModuleSelfTypeMixin extends RbsCompositeElement implements RbsModuleSelfType {
  protected RbsModuleSelfTypeMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * The result is declared unmodifiable, so callers must copy it before changing it.
   */
  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }
}
