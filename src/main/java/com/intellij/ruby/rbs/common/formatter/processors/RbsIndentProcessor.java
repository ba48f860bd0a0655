package com.intellij.ruby.rbs.common.formatter.processors;

import com.intellij.formatting.Indent;
import com.intellij.lang.ASTNode;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.formatter.RbsBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.*;
import static com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets.*;

/**
 * Indents of child blocks, relative to the parent block. The body of a class, module or interface
 * is indented, its header and `end` are not; braced and parenthesized contents are indented; a
 * wrapped `:`, `=`, `|`, `&`, `,` or name, and the part after such a token, get a continuation
 * indent.
 */
public final class RbsIndentProcessor {
  public RbsIndentProcessor(@NotNull CommonCodeStyleSettings settings) {
    // The indent sizes are in the settings' indent options, which the formatter applies.
  }

  public @NotNull Indent getChildIndent(@NotNull RbsBlock parent, @NotNull ASTNode child) {
    ASTNode parentNode = parent.getNode();
    IElementType type = child.getElementType();
    if (parentNode.getTreeParent() == null) {
      return Indent.getNoneIndent();
    }
    if (RBS_TOP_DECLARATIONS.contains(parentNode.getElementType())) {
      // A comment after the header belongs to the body; one before `class` is a doc comment.
      ASTNode opener = parentNode.findChildByType(RBS_END_OPENERS);
      boolean inBody = type == RBS_DECLARATION_MEMBERS ||
                       RBS_COMMENTS.contains(type) && opener != null && opener.getStartOffset() < child.getStartOffset();
      return inBody ? Indent.getNormalIndent() : Indent.getNoneIndent();
    }
    if (parentNode.findChildByType(RBS_KLBRACE) != null) {
      return RBS_INDENT_ELEM_IN_BRACES.contains(type) ? Indent.getNoneIndent() : Indent.getNormalIndent();
    }
    if (RBS_METHOD_PARAM_TYPES.contains(type)) {
      return Indent.getNormalIndent();
    }
    if (RBS_CHILD_TYPE_NEED_CONT_INDENT.contains(type) || RBS_CHILD_TYPE_NEED_CONT_INDENT.contains(previousType(child))) {
      return Indent.getContinuationIndent();
    }
    return Indent.getNoneIndent();
  }

  /**
   * The indent of a line started by Enter inside the parent, before its child at that index.
   */
  public @Nullable Indent getNewChildIndent(@NotNull RbsBlock parent, int newChildIndex) {
    ASTNode parentNode = parent.getNode();
    IElementType type = parentNode.getElementType();
    if (parentNode.getTreeParent() == null) {
      return Indent.getNoneIndent();
    }
    if (RBS_TOP_DECLARATIONS.contains(type) || parentNode.findChildByType(RBS_KLBRACE) != null) {
      return Indent.getNormalIndent();
    }
    if (RBS_NEW_CHILD_INDENT_CONT_AFTER_ENTER.contains(type)) {
      return Indent.getContinuationIndent();
    }
    return Indent.getNoneIndent();
  }

  private static @Nullable IElementType previousType(@NotNull ASTNode child) {
    ASTNode prev = child.getTreePrev();
    while (prev != null && prev.getText().isBlank()) {
      prev = prev.getTreePrev();
    }
    return prev == null ? null : prev.getElementType();
  }
}
