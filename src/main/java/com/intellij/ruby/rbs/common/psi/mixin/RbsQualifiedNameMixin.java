/*
 * Qualified name in RBS whose name identifier is the part that follows its namespace.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.api.RbsNamespace;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsQualifiedNameMixin extends RbsCompositeElement
  implements RbsQualifiedName {

  protected RbsQualifiedNameMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @Nullable PsiElement getNameIdentifier() {
    RbsNamespace namespace = getNamespace();
    // With a namespace, the identifier is the sibling right after it; without one, it is the first
    // child, so a bare name returns its leading element.
    return namespace != null ? namespace.getNextSibling() : getFirstChild();
  }
}
