package com.intellij.ruby.rbs.common.formatter.processors;

import com.intellij.formatting.ASTBlock;
import com.intellij.formatting.Block;
import com.intellij.formatting.Spacing;
import com.intellij.lang.ASTNode;
import com.intellij.psi.TokenType;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.formatter.RbsBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.*;
import static com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets.*;

/**
 * Spacing between two sibling blocks. Line breaks come first: statements stand on their own lines,
 * with one blank line around declarations, methods, visibility sections and between groups of
 * different members. Then the one-space and no-space token sets decide the spaces on a line; a
 * closer or comma in the no-space sets wins over a one-space-after token. Quoted text and error
 * elements are kept as written.
 */
public final class RbsSpacingProcessor {
  private final @NotNull CommonCodeStyleSettings mySettings;

  public RbsSpacingProcessor(@NotNull CommonCodeStyleSettings settings) {
    mySettings = settings;
  }

  public @Nullable Spacing getSpacing(@NotNull RbsBlock parent, @Nullable Block child1, @NotNull Block child2) {
    if (!(child1 instanceof ASTBlock block1) || !(child2 instanceof ASTBlock block2)) {
      return null;
    }
    ASTNode parentNode = parent.getNode();
    ASTNode node1 = block1.getNode();
    ASTNode node2 = block2.getNode();
    if (node1 == null || node2 == null) {
      return null;
    }
    IElementType p = parentNode.getElementType();
    IElementType t1 = node1.getElementType();
    IElementType t2 = node2.getElementType();

    // A blank string or annotation body has no block of its own, so the gap between the quotes
    // is text to keep.
    if (t1 == TokenType.ERROR_ELEMENT || t2 == TokenType.ERROR_ELEMENT ||
        RBS_OPEN_QUOTES.contains(t1) || RBS_CLOSE_QUOTES.contains(t2)) {
      return null;
    }
    // A trailing comment stays on its line; a comment on its own line is spaced as the statement it
    // comes before.
    if (RBS_COMMENTS.contains(t2)) {
      ASTNode next = nextNonComment(node2);
      ASTNode gap = node2.getTreePrev();
      if (next == null || gap == null || !gap.getText().isBlank() || !gap.getText().contains("\n")) {
        return Spacing.createSpacing(1, 1, 0, true, mySettings.KEEP_BLANK_LINES_IN_CODE);
      }
      t2 = next.getElementType();
    }

    if (!RBS_COMMENTS.contains(t1)) {
      if (RBS_NEED_2_NEW_LINE.contains(t1) || RBS_NEED_2_NEW_LINE.contains(t2) ||
          RBS_VISIBILITY_MEMBER.contains(t1) || RBS_VISIBILITY_MEMBER.contains(t2)) {
        return lineFeeds(2);
      }
      if (RBS_NEED_2_NEW_LINE_BETWEEN_GROUP_ELEMENTS.contains(t1) && RBS_NEED_2_NEW_LINE_BETWEEN_GROUP_ELEMENTS.contains(t2)) {
        return lineFeeds(t1 == t2 ? 1 : 2);
      }
    }
    // Nothing may follow a line comment on its line, also when the comment ends a composite.
    if (RBS_NEED_NEW_LINE.contains(t1) || RBS_NEED_NEW_LINE.contains(t2) ||
        parentNode.getTreeParent() == null || p == RBS_DECLARATION_MEMBERS || RBS_COMMENTS.contains(lastLeafType(node1))) {
      return lineFeeds(1);
    }

    // `:"symbol"`: the colon is one-space-after elsewhere.
    if (t1 == RBS_KCOLON && RBS_OPEN_QUOTES.contains(t2)) {
      return spaces(0);
    }
    if (RBS_NO_SPACE_AFTER_ELEMENTS.contains(t1) || RBS_NO_SPACE_BEFORE_ELEMENTS.contains(t2)) {
      return spaces(0);
    }
    if (p == RBS_ALIAS_MEMBER && RBS_ONE_SPACE_BETWEEN_ALIAS_NAMES.contains(t1) && RBS_ONE_SPACE_BETWEEN_ALIAS_NAMES.contains(t2)) {
      return spaces(1);
    }
    if ((RBS_TYPE_PARAMS.contains(p) || p == RBS_MODULE_TYPE_PARAMS) && RBS_ONE_SPACE_AFTER_ELEMENT_INSIDE_TYPE_PARAMS.contains(t1)) {
      return spaces(1);
    }
    if (p == RBS_USE_CLS && (RBS_USE_MEMBER.contains(t1) || RBS_USE_MEMBER.contains(t2))) {
      return spaces(1);
    }
    if (RBS_TOP_DECLARATION_ALIAS.contains(p) &&
        (RBS_TOP_DECLARATION_ALIAS_MEMBER.contains(t1) || RBS_TOP_DECLARATION_ALIAS_MEMBER.contains(t2))) {
      return spaces(1);
    }
    // Class and module headers: `Foo[T] < Bar`, `module Foo : Bar, Baz` (`Foo:` would be a label).
    if (RBS_TOP_DECLARATIONS.contains(p) && (RBS_TOP_DECLARATIONS_TUNE.contains(t1) || RBS_TOP_DECLARATIONS_TUNE.contains(t2) || t2 == RBS_KCOLON)) {
      return spaces(1);
    }
    if (RBS_ONE_SPACE_AFTER_ELEMENTS.contains(t1) || RBS_ONE_SPACE_BEFORE_ELEMENTS.contains(t2)) {
      return spaces(1);
    }
    // `name: T`, `[self: T]`, `attr_reader self.name`, `use A::*`.
    if (t2 == RBS_KCOLON || t1 == RBS_ATTRIBUTE_KIND || p == RBS_USE_NAMESPACE_WILDCARD) {
      return spaces(0);
    }
    return spaces(1);
  }

  private @NotNull Spacing spaces(int count) {
    return Spacing.createSpacing(count, count, 0, mySettings.KEEP_LINE_BREAKS, mySettings.KEEP_BLANK_LINES_IN_CODE);
  }

  private @NotNull Spacing lineFeeds(int count) {
    return Spacing.createSpacing(0, 0, count, mySettings.KEEP_LINE_BREAKS, mySettings.KEEP_BLANK_LINES_IN_CODE);
  }

  private static @Nullable ASTNode nextNonComment(@NotNull ASTNode node) {
    ASTNode next = node.getTreeNext();
    while (next != null && (next.getText().isBlank() || RBS_COMMENTS.contains(next.getElementType()))) {
      next = next.getTreeNext();
    }
    return next;
  }

  private static @NotNull IElementType lastLeafType(@NotNull ASTNode node) {
    ASTNode last = node;
    for (ASTNode child = node.getLastChildNode(); child != null; child = child.getLastChildNode()) {
      while (child.getTreePrev() != null && child.getText().isBlank()) {
        child = child.getTreePrev();
      }
      last = child;
    }
    return last.getElementType();
  }
}
