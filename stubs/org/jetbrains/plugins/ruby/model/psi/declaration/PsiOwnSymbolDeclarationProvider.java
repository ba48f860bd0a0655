// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package org.jetbrains.plugins.ruby.model.psi.declaration;

import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

import java.util.Collection;
import java.util.List;

public final class PsiOwnSymbolDeclarationProvider {
  private PsiOwnSymbolDeclarationProvider() {
  }

  /**
   * The declarations that registered providers give for the element; no provider is registered here, so none.
   */
  public static @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolDeclaration> getDeclarationsOrEmptyCollection(
    @NotNull PsiElement element) {
    return List.of();
  }
}
