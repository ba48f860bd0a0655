/*
 * Variance of a type parameter. fromNode reads it from a syntax node, getPresentableName gives a
 * localized sentence-case label, and invert swaps covariant with contravariant.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.RbsBundle;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum RbsVariance {

  INVARIANT,
  COVARIANT,
  CONTRAVARIANT;

  public @NotNull @Nls(capitalization = Nls.Capitalization.Sentence) String getPresentableName() {
    return RbsBundle.message(switch (this) {
      case INVARIANT -> "rbs.model.descriptions.invariant";
      case COVARIANT -> "rbs.model.descriptions.covariant";
      case CONTRAVARIANT -> "rbs.model.descriptions.contravariant";
    });
  }

  public @NotNull RbsVariance invert() {
    return switch (this) {
      // INVARIANT is its own inverse, so inverting twice returns the original value for every
      // constant.
      case INVARIANT -> INVARIANT;
      case COVARIANT -> CONTRAVARIANT;
      case CONTRAVARIANT -> COVARIANT;
    };
  }

  /**
   * A null node, or any element type other than the in and out keywords, falls through to
   * INVARIANT; in maps to CONTRAVARIANT and out maps to COVARIANT.
   */
  public static @NotNull RbsVariance fromNode(@Nullable ASTNode node) {
    var elementType = PsiUtilCore.getElementType(node);
    if (elementType == RbsElementTypesGenerated.RBS_KIN) {
      return CONTRAVARIANT;
    }
    else if (elementType == RbsElementTypesGenerated.RBS_KOUT) {
      return COVARIANT;
    }
    else {
      return INVARIANT;
    }
  }
}
