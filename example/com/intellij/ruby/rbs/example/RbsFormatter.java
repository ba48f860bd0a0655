// It does the host's part of formatting, as the platform would: it applies the blocks' spacings and indents to the text.
package com.intellij.ruby.rbs.example;

import com.intellij.formatting.Block;
import com.intellij.formatting.FormattingContext;
import com.intellij.formatting.FormattingModelBuilder;
import com.intellij.formatting.Indent;
import com.intellij.formatting.Spacing;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsFormatter {
  private RbsFormatter() {
  }

  /**
   * The file's text with the whitespace between its leaf blocks rewritten: line feeds and spaces from the
   * spacing of the two blocks' common parent (null keeps the line feeds and spaces as written), and at each
   * line start the indents of the blocks from the root down that begin on that line or an earlier line start.
   */
  public static String format(PsiFile file, CodeStyleSettings settings, CommonCodeStyleSettings.IndentOptions indentOptions,
                       FormattingModelBuilder builder) {
    Block root = builder.createModel(FormattingContext.create(file, settings)).getRootBlock();
    List<List<Block>> paths = new ArrayList<>();
    collectLeafPaths(root, new ArrayList<>(), paths);
    String text = file.getText();
    Set<Block> lineStarts = Collections.newSetFromMap(new IdentityHashMap<>());
    StringBuilder result = new StringBuilder();
    List<Block> previous = null;
    for (List<Block> path : paths) {
      Block leaf = path.getLast();
      int gapStart = previous == null ? 0 : previous.getLast().getTextRange().getEndOffset();
      String gap = text.substring(gapStart, leaf.getTextRange().getStartOffset());
      int lineFeeds = previous == null ? 0 : (int)gap.chars().filter(c -> c == '\n').count();
      String spaces = gap;
      if (previous != null) {
        int common = 0;
        while (previous.get(common + 1) == path.get(common + 1)) common++;
        Spacing spacing = path.get(common).getSpacing(previous.get(common + 1), path.get(common + 1));
        if (spacing != null) {
          int kept = spacing.shouldKeepLineFeeds() ? Math.min(lineFeeds, spacing.getKeepBlankLines() + 1) : 0;
          int count = lineFeeds > 0 ? spacing.getMinSpaces() : Math.clamp(gap.length(), spacing.getMinSpaces(), spacing.getMaxSpaces());
          lineFeeds = Math.max(spacing.getMinLineFeeds(), kept);
          spaces = " ".repeat(count);
        }
      }
      if (lineFeeds > 0 || previous == null) {
        lineStarts.add(leaf);
        result.append("\n".repeat(lineFeeds)).append(indent(path, lineStarts, indentOptions));
      }
      else {
        result.append(spaces);
      }
      result.append(text, leaf.getTextRange().getStartOffset(), leaf.getTextRange().getEndOffset());
      previous = path;
    }
    int end = previous == null ? 0 : previous.getLast().getTextRange().getEndOffset();
    return result.append(text.substring(end).contains("\n") ? "\n" : "").toString();
  }

  private static void collectLeafPaths(Block block, List<Block> path, List<List<Block>> paths) {
    path.add(block);
    if (block.getSubBlocks().isEmpty()) {
      paths.add(List.copyOf(path));
    }
    for (Block child : block.getSubBlocks()) {
      collectLeafPaths(child, path, paths);
    }
    path.removeLast();
  }

  /**
   * The sum of the indents of the blocks on the path that begin a line; a block's indent is relative to its parent.
   */
  private static String indent(List<Block> path, Set<Block> lineStarts, CommonCodeStyleSettings.IndentOptions options) {
    int size = 0;
    for (Block block : path) {
      Block first = block;
      while (!first.getSubBlocks().isEmpty()) first = first.getSubBlocks().getFirst();
      if (lineStarts.contains(first)) size += size(block.getIndent(), options);
    }
    return options.USE_TAB_CHARACTER ? "\t".repeat(size / options.TAB_SIZE) + " ".repeat(size % options.TAB_SIZE) : " ".repeat(size);
  }

  private static int size(@Nullable Indent indent, @NotNull CommonCodeStyleSettings.IndentOptions options) {
    if (indent == null) return 0;
    return switch (indent.getType()) {
      case NONE -> 0;
      case NORMAL -> options.INDENT_SIZE;
      case CONTINUATION -> options.CONTINUATION_INDENT_SIZE;
    };
  }
}
