/*
 * Builds the formatter's block tree for an RBS syntax tree. Each block wraps one AST node and
 * takes its indent and wrap from its creator. It lazily creates child blocks for every child node
 * whose text is not blank, asking the shared helper's processors for each child's indent and wrap.
 * Spacing between children and the indent for newly typed children are also delegated to the
 * helper. The same helper instance is passed to every child, so one tree shares one set of
 * processors.
 */
package com.intellij.ruby.rbs.common.formatter;

import com.intellij.formatting.ASTBlock;
import com.intellij.formatting.Alignment;
import com.intellij.formatting.Block;
import com.intellij.formatting.ChildAttributes;
import com.intellij.formatting.Indent;
import com.intellij.formatting.Spacing;
import com.intellij.formatting.Wrap;
import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.NotNullLazyValue;
import com.intellij.openapi.util.TextRange;
import com.intellij.ruby.rbs.common.formatter.processors.RbsFormattingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsBlock implements ASTBlock {
  private final ASTNode myNode;
  private final @NotNull Indent myIndent;
  private final @NotNull RbsFormattingHelper myHelper;
  private final Wrap myWrap;
  private final @NotNull TextRange myTextRange;

  /**
   * Children are built on the first getSubBlocks call and cached, so the tree expands only as far
   * as the formatter walks it; isLeaf also triggers this build.
   */
  private final NotNullLazyValue<List<Block>> mySubBlocks = NotNullLazyValue.lazy(this::generateSubBlocks);

  public RbsBlock(@NotNull ASTNode node,
                  @NotNull Indent indent,
                  @Nullable Wrap wrap,
                  @NotNull RbsFormattingHelper helper) {
    myNode = node;
    myIndent = indent;
    myWrap = wrap;
    myHelper = helper;

    // The range is captured once at construction, so it reflects the node's text range at that
    // moment.
    myTextRange = node.getTextRange();
  }

  @Override
  public @NotNull ASTNode getNode() {
    return myNode;
  }

  /**
   * @see Block#getTextRange
   */
  @Override
  public @NotNull TextRange getTextRange() {
    return myTextRange;
  }

  /**
   * @see Block#getSubBlocks
   */
  @Override
  public @NotNull List<Block> getSubBlocks() {
    return mySubBlocks.getValue();
  }

  /**
   * @see Block#getWrap
   */
  @Override
  public @Nullable Wrap getWrap() {
    return myWrap;
  }

  /**
   * @see Block#getIndent
   */
  @Override
  public @Nullable Indent getIndent() {
    return myIndent;
  }

  /**
   * @see Block#getAlignment
   */
  @Override
  public @Nullable Alignment getAlignment() {
    // RBS blocks don't use alignment
    return null;
  }

  /**
   * @see Block#getSpacing
   */
  @Override
  public @Nullable Spacing getSpacing(@Nullable Block child1, @NotNull Block child2) {
    // The spacing processor decides the gap between two adjacent children, with this block as
    // their parent; child1 may be null.
    return myHelper.getSpacingProcessor().getSpacing(this, child1, child2);
  }

  @Override
  public @NotNull ChildAttributes getChildAttributes(int newChildIndex) {
    // Only the indent is chosen here; the alignment is left null, matching getAlignment.
    return new ChildAttributes(
      myHelper.getIndentProcessor().getNewChildIndent(this, newChildIndex),
      null
    );
  }

  @Override
  public boolean isIncomplete() {
    // Every block reports itself as complete, whatever its node contains.
    return false;
  }

  @Override
  public boolean isLeaf() {
    // A block is a leaf when generateSubBlocks produced nothing, for example when the node has no
    // children or every child is whitespace only.
    return getSubBlocks().isEmpty();
  }

  private @NotNull List<Block> generateSubBlocks() {
    // Passing a null filter returns all child nodes, including whitespace tokens, which are
    // filtered out below.
    final var children = myNode.getChildren(null);

    if (children.length == 0) {
      return Collections.emptyList();
    }

    final List<Block> subBlocks = new ArrayList<>();

    for (ASTNode child : children) {
      // Whitespace-only children get no block; the gaps between the remaining blocks are handled
      // through getSpacing instead.
      if (canBeCorrectBlock(child)) {
        // The child's indent is computed relative to this parent block, while the wrap processor
        // takes no arguments, so the wrap does not depend on the child.
        final var childBlock = new RbsBlock(
          child,
          myHelper.getIndentProcessor().getChildIndent(this, child),
          myHelper.getWrapProcessor().getChildWrap(),
          myHelper
        );
        subBlocks.add(childBlock);
      }
    }

    return subBlocks;
  }

  private static boolean canBeCorrectBlock(@NotNull ASTNode node) {
    var text = node.getText();

    // trim strips characters up to and including space, so a child whose text is "\n  " becomes
    // empty and is skipped, while "::" is kept.
    return !text.trim().isEmpty();
  }
}
