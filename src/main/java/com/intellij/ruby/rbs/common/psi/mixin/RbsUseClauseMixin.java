/*
 * PSI mixin for an RBS `use` clause, which classifies the clause into one of three forms: wildcard
 * namespace import (`a::*`), plain import (`A`) or aliased import (`A as B`). The stub answer is
 * preferred; otherwise the tree is inspected, and the wildcard form is tested before the plain
 * namespace. Any unparsable name or blank alias makes the result null.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolDeclaration;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.openapi.util.text.Strings;
import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.psi.api.RbsUseCls;
import com.intellij.ruby.rbs.common.psi.data.RbsUseClauseType;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsUseClauseStub;
import com.intellij.ruby.rbs.common.psi.tree.RbsUseClauseElementType;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.declaration.PsiOwnSymbolDeclarationProvider;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

public abstract class RbsUseClauseMixin extends RbsStubBasedPsiElement<RbsUseClauseStub> implements RbsUseCls {
  public RbsUseClauseMixin(@NotNull RbsUseClauseStub stub) {
    super(stub, RbsUseClauseElementType.INSTANCE);
  }

  public RbsUseClauseMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @Nullable RbsUseClauseType getClauseType() {
    final RbsUseClauseStub stub = getGreenStub();
    if (stub != null) {
      return stub.getClauseType();
    }

    // a::*
    final var wildcard = getUseNamespaceWildcard();
    if (wildcard != null) {
      // The namespace text keeps its trailing `::`, which is trimmed before parsing; for example
      // `Foo::Bar::` becomes `Foo::Bar`. A missing namespace falls back to Fqn.INVALID.
      final Fqn namespace = ObjectUtils.coalesce(ObjectUtils.doIfNotNull(wildcard.getUseNamespace(),
                                                                         it -> Fqn.of(Strings.trimEnd(it.getStrippedText(),
                                                                                                      "::"))),
                                                 Fqn.INVALID);
      // INVALID is compared by identity, so this depends on Fqn.of returning that exact constant
      // for unparsable text.
      return namespace != Fqn.INVALID ? new RbsUseClauseType.Wildcard(namespace) : null;
    }

    // A
    // A as B
    final var namespace = getUseNamespace();
    if (namespace != null) {
      final Fqn fqn = Fqn.of(namespace.getStrippedText());
      // An unparsable import target yields null for both the plain and the aliased form.
      if (fqn == Fqn.INVALID) {
        return null;
      }

      // as B
      final var alias = getUseAlias();
      if (alias != null) {
        final String aliasText = alias.getStrippedText();
        // An alias that is empty or only whitespace is rejected as null instead of producing an
        // Alias with no usable name.
        return aliasText.isBlank() ? null : new RbsUseClauseType.Alias(fqn, aliasText);
      }

      return new RbsUseClauseType.Import(fqn);
    }

    return null;
  }

  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolDeclaration> getOwnDeclarations() {
    return PsiOwnSymbolDeclarationProvider.getDeclarationsOrEmptyCollection(this);
  }

  public @Unmodifiable @NotNull Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  @Override
  public IElementType getIElementType() {
    return RbsUseClauseElementType.INSTANCE;
  }
}
