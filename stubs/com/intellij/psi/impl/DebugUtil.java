// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.TokenType;
import com.intellij.psi.impl.source.tree.CompositeElement;

import org.jetbrains.annotations.NotNull;

public final class DebugUtil {
  private DebugUtil() {
  }

  /**
   * An indented dump of the tree, one line a node: composites as "Class(TYPE)", leaves as
   * "PsiElement(TYPE)('text')", errors as "PsiErrorElement:message" and, when asked for,
   * whitespace as "PsiWhiteSpace('text')".
   */
  public static @NotNull String psiToString(@NotNull PsiElement root, boolean showWhitespaces) {
    StringBuilder builder = new StringBuilder();
    dump(root.getNode(), 0, showWhitespaces, builder);
    return builder.toString();
  }

  private static void dump(@NotNull ASTNode node, int indent, boolean showWhitespaces, @NotNull StringBuilder builder) {
    if (node.getElementType() == TokenType.WHITE_SPACE && !showWhitespaces) return;

    builder.append("  ".repeat(indent));
    PsiElement psi = node.getPsi();
    if (psi instanceof PsiErrorElement error) {
      builder.append("PsiErrorElement:").append(error.getErrorDescription());
    }
    else if (node.getElementType() == TokenType.WHITE_SPACE) {
      builder.append("PsiWhiteSpace('").append(escape(node.getText())).append("')");
    }
    else if (node instanceof CompositeElement) {
      builder.append(psi.getClass().getSimpleName()).append('(').append(node.getElementType()).append(')');
    }
    else {
      builder.append("PsiElement(").append(node.getElementType()).append(")('").append(escape(node.getText())).append("')");
    }
    builder.append('\n');

    for (ASTNode child = node.getFirstChildNode(); child != null; child = child.getTreeNext()) {
      dump(child, indent + 1, showWhitespaces, builder);
    }
  }

  private static @NotNull String escape(@NotNull String text) {
    return text.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
  }
}
