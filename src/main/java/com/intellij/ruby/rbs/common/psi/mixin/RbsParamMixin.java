/*
 * Parameter element of an RBS signature that reports the symbols it declares.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.ruby.rbs.common.psi.api.RbsParam;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;

public abstract class RbsParamMixin extends RbsCompositeElement implements RbsParam {
  protected RbsParamMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Passes this element to the shared own-symbol declaration provider, which decides which
   * declarations it yields.
   */
  public @NotNull Collection<? extends PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }
}
