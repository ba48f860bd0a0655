// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The PSI plumbing shared by the stand-in bases: everything is read from the AST node.
 */
public abstract class PsiElementBase implements PsiElement {
  @Override
  public String getText() {
    return getNode().getText();
  }

  @Override
  public @Nullable PsiElement getParent() {
    return psiOf(getNode().getTreeParent());
  }

  @Override
  public @Nullable PsiElement getFirstChild() {
    return psiOf(getNode().getFirstChildNode());
  }

  @Override
  public @Nullable PsiElement getLastChild() {
    return psiOf(getNode().getLastChildNode());
  }

  @Override
  public @Nullable PsiElement getNextSibling() {
    return psiOf(getNode().getTreeNext());
  }

  @Override
  public @Nullable PsiElement getPrevSibling() {
    return psiOf(getNode().getTreePrev());
  }

  @Override
  public PsiElement @NotNull [] getChildren() {
    List<PsiElement> children = new ArrayList<>();
    for (ASTNode child = getNode().getFirstChildNode(); child != null; child = child.getTreeNext()) {
      children.add(child.getPsi());
    }
    return children.toArray(EMPTY_ARRAY);
  }

  @Override
  public TextRange getTextRange() {
    return getNode().getTextRange();
  }

  @Override
  public int getTextOffset() {
    return getTextRange().getStartOffset();
  }

  @Override
  public PsiFile getContainingFile() {
    // When the root's PSI is not a file this stub returns null, where the platform throws an
    // invalid-element exception.
    ASTNode root = getNode();
    while (root.getTreeParent() != null) {
      root = root.getTreeParent();
    }
    return root.getPsi() instanceof PsiFile file ? file : null;
  }

  @Override
  public Project getProject() {
    PsiFile file = getContainingFile();
    return file == null ? null : file.getProject();
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    visitor.visitElement(this);
  }

  @Override
  public void acceptChildren(@NotNull PsiElementVisitor visitor) {
    for (PsiElement child = getFirstChild(); child != null; child = child.getNextSibling()) {
      child.accept(visitor);
    }
  }

  /**
   * The first direct child of that type, leaf tokens included, or null.
   */
  protected @Nullable PsiElement findChildByType(@NotNull IElementType type) {
    return psiOf(getNode().findChildByType(type));
  }

  protected @Nullable PsiElement findChildByType(@NotNull TokenSet types) {
    return psiOf(getNode().findChildByType(types));
  }

  protected @NotNull PsiElement findNotNullChildByType(@NotNull IElementType type) {
    return notNullChild(findChildByType(type));
  }

  protected @NotNull PsiElement findNotNullChildByType(@NotNull TokenSet types) {
    return notNullChild(findChildByType(types));
  }

  /**
   * Returns the child unchanged, even when it is missing.
   */
  protected <T> T notNullChild(T child) {
    // The platform's version reports an error through its logger when the child is null; this stub
    // passes null through silently.
    return child;
  }

  private static @Nullable PsiElement psiOf(@Nullable ASTNode node) {
    return node == null ? null : node.getPsi();
  }
}
