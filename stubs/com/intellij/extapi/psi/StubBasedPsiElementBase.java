// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.PsiElementBase;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A PSI element made either from a stub (no AST) or from an AST node. Nothing here builds a stub
 * or loads an AST for a stub-made element.
 */
public abstract class StubBasedPsiElementBase<T extends StubElement> extends PsiElementBase {
  private final T myStub;
  private final IElementType myElementType;
  private final ASTNode myNode;

  public StubBasedPsiElementBase(@NotNull T stub, @NotNull IElementType nodeType) {
    myStub = stub;
    myElementType = nodeType;
    myNode = null;
    if (stub instanceof StubBase<?> stubBase) {
      stubBase.setPsi(this);
    }
  }

  public StubBasedPsiElementBase(@NotNull ASTNode node) {
    myStub = null;
    myElementType = node.getElementType();
    myNode = node;
  }

  /**
   * The AST node; null for an element made from a stub.
   */
  @Override
  public ASTNode getNode() {
    return myNode;
  }

  /**
   * The stub this element is bound to, or null for an element made from the AST.
   */
  public @Nullable T getGreenStub() {
    return myStub;
  }

  public IElementType getIElementType() {
    return myElementType;
  }

  /**
   * Walks the parent stubs of a stub-made element, the PSI parents otherwise (strict).
   */
  public @Nullable <E extends PsiElement> E getStubOrPsiParentOfType(@NotNull Class<E> parentClass) {
    if (myStub != null) {
      for (StubElement<?> parent = myStub.getParentStub(); parent != null; parent = parent.getParentStub()) {
        PsiElement psi = parent.getPsi();
        if (parentClass.isInstance(psi)) return parentClass.cast(psi);
      }
      return null;
    }
    return PsiTreeUtil.getParentOfType(this, parentClass);
  }
}
