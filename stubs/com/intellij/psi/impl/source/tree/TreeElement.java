// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The common part of leaf and composite nodes: the type, the links to parent and siblings, and the
 * cached PSI.
 */
public abstract class TreeElement implements ASTNode {
  private final IElementType myType;
  CompositeElement myParent;
  TreeElement myNext;
  TreeElement myPrev;
  private PsiElement myPsi;

  protected TreeElement(@NotNull IElementType type) {
    myType = type;
  }

  @Override
  public @NotNull IElementType getElementType() {
    return myType;
  }

  @Override
  public @NotNull String getText() {
    return getChars().toString();
  }

  @Override
  public @NotNull TextRange getTextRange() {
    int start = getStartOffset();
    return new TextRange(start, start + getTextLength());
  }

  @Override
  public int getStartOffset() {
    if (myParent == null) return 0;
    int offset = myParent.getStartOffset();
    for (TreeElement prev = myPrev; prev != null; prev = prev.myPrev) {
      offset += prev.getTextLength();
    }
    return offset;
  }

  @Override
  public @Nullable CompositeElement getTreeParent() {
    return myParent;
  }

  @Override
  public @Nullable TreeElement getTreeNext() {
    return myNext;
  }

  @Override
  public @Nullable TreeElement getTreePrev() {
    return myPrev;
  }

  @Override
  public @Nullable ASTNode getFirstChildNode() {
    return null;
  }

  @Override
  public @Nullable ASTNode getLastChildNode() {
    return null;
  }

  @Override
  public ASTNode @NotNull [] getChildren(@Nullable TokenSet filter) {
    return EMPTY_ARRAY;
  }

  @Override
  public @Nullable ASTNode findChildByType(@NotNull IElementType type) {
    return null;
  }

  @Override
  public @Nullable ASTNode findChildByType(@NotNull TokenSet types) {
    return null;
  }

  @Override
  public PsiElement getPsi() {
    if (myPsi == null) {
      myPsi = createPsi();
    }
    return myPsi;
  }

  /**
   * Binds an already made PSI to this node (the file node gets its file this way).
   */
  public void setPsi(@NotNull PsiElement psi) {
    myPsi = psi;
  }

  protected abstract PsiElement createPsi();

  static final ASTNode[] EMPTY_ARRAY = new ASTNode[0];

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + myType + ")";
  }
}
