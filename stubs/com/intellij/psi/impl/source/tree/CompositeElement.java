// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A node with child nodes. Its PSI comes from the parser definition that built the tree (or, for
 * a detached node, the one registered for its type's language).
 */
public class CompositeElement extends TreeElement {
  private TreeElement myFirstChild;
  private TreeElement myLastChild;
  private int myTextLength = -1;
  private ParserDefinition myParserDefinition;

  public CompositeElement(@NotNull IElementType type) {
    super(type);
  }

  public void rawAddChildren(@NotNull TreeElement child) {
    child.myParent = this;
    child.myPrev = myLastChild;
    // This stub attaches only this one node and cuts its next link, whereas the platform's method
    // attaches the node together with all its following siblings.
    child.myNext = null;
    if (myLastChild == null) {
      myFirstChild = child;
    }
    else {
      myLastChild.myNext = child;
    }
    myLastChild = child;
    for (CompositeElement node = this; node != null; node = node.myParent) {
      node.myTextLength = -1;
    }
  }

  /**
   * Set on the root of a parsed tree.
   */
  public void setParserDefinition(@Nullable ParserDefinition parserDefinition) {
    myParserDefinition = parserDefinition;
  }

  @Override
  public @NotNull CharSequence getChars() {
    StringBuilder builder = new StringBuilder(getTextLength());
    appendText(this, builder);
    return builder;
  }

  private static void appendText(@NotNull TreeElement node, @NotNull StringBuilder builder) {
    if (node instanceof CompositeElement composite) {
      for (TreeElement child = composite.myFirstChild; child != null; child = child.myNext) {
        appendText(child, builder);
      }
    }
    else {
      builder.append(node.getChars());
    }
  }

  @Override
  public int getTextLength() {
    if (myTextLength < 0) {
      int length = 0;
      for (TreeElement child = myFirstChild; child != null; child = child.myNext) {
        length += child.getTextLength();
      }
      myTextLength = length;
    }
    return myTextLength;
  }

  @Override
  public @Nullable TreeElement getFirstChildNode() {
    return myFirstChild;
  }

  @Override
  public @Nullable TreeElement getLastChildNode() {
    return myLastChild;
  }

  @Override
  public ASTNode @NotNull [] getChildren(@Nullable TokenSet filter) {
    List<ASTNode> result = new ArrayList<>();
    for (TreeElement child = myFirstChild; child != null; child = child.myNext) {
      if (filter == null || filter.contains(child.getElementType())) {
        result.add(child);
      }
    }
    return result.toArray(EMPTY_ARRAY);
  }

  @Override
  public @Nullable ASTNode findChildByType(@NotNull IElementType type) {
    for (TreeElement child = myFirstChild; child != null; child = child.myNext) {
      if (child.getElementType() == type) return child;
    }
    return null;
  }

  @Override
  public @Nullable ASTNode findChildByType(@NotNull TokenSet types) {
    for (TreeElement child = myFirstChild; child != null; child = child.myNext) {
      if (types.contains(child.getElementType())) return child;
    }
    return null;
  }

  protected @Nullable ParserDefinition findParserDefinition() {
    for (CompositeElement node = this; node != null; node = node.myParent) {
      if (node.myParserDefinition != null) return node.myParserDefinition;
    }
    return LanguageParserDefinitions.INSTANCE.forLanguage(getElementType().getLanguage());
  }

  @Override
  protected PsiElement createPsi() {
    // The platform's node asks only the definition registered for its type's language, not one
    // stored on an ancestor, and gives null rather than throwing when none exists.
    ParserDefinition parserDefinition = findParserDefinition();
    if (parserDefinition == null) {
      throw new IllegalStateException("No parser definition for " + getElementType());
    }
    return parserDefinition.createElement(this);
  }
}
