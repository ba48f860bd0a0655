// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

/**
 * The root node of a file. Its PSI is the file, bound by the file when it parses.
 */
public class FileElement extends CompositeElement {
  public FileElement(@NotNull IElementType type) {
    super(type);
  }

  @Override
  protected PsiElement createPsi() {
    return null;
  }
}
