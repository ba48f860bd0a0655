/*
 * Checks the incremental reparse hooks on a file holding a comment and a type alias: reparseSpace
 * of the parser definition, and reparseLeaf of the comment and constant types. leaves gathers leaf
 * nodes in tree order. leafAfter returns the leaf that follows the first leaf of a given type and
 * throws if no leaf has that type.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IReparseableLeafElementType;
import com.intellij.ruby.rbs.example.RbsExample;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.*;
import static org.junit.jupiter.api.Assertions.*;

class RbsReparseTest {
  private static final String TEXT = "# doc\ntype a = Integer\n";

  private static List<ASTNode> leaves(ASTNode node, List<ASTNode> result) {
    if (node.getFirstChildNode() == null) result.add(node);
    for (ASTNode child = node.getFirstChildNode(); child != null; child = child.getTreeNext()) leaves(child, result);
    return result;
  }

  private static ASTNode leafAfter(ASTNode root, IElementType type) {
    List<ASTNode> leaves = leaves(root, new ArrayList<>());
    for (int i = 0; i < leaves.size(); i++) {
      if (leaves.get(i).getElementType() == type) return leaves.get(i + 1);
    }
    throw new AssertionError("no leaf after " + type);
  }

  @Test
  void spaceIsPatchedOnlyWhenLineBreaksStayAsTheyWere() throws Exception {
    ASTNode root = RbsExample.load().parse("a.rbs", TEXT).getNode();
    RbsParserDefinition definition = new RbsParserDefinition();
    ASTNode afterType = leafAfter(root, RBS_KTYPE);
    // The space after type may only change width: a line break or empty text gives null.
    assertEquals(TokenType.WHITE_SPACE, definition.reparseSpace(afterType, "   ").getElementType());
    assertNull(definition.reparseSpace(afterType, "\n"));
    assertNull(definition.reparseSpace(afterType, ""));
    ASTNode afterComment = leafAfter(root, RBS_LINE_COMMENT);
    // The whitespace after the comment already holds one break, so one break with any indent is
    // accepted and two are refused.
    assertNotNull(definition.reparseSpace(afterComment, "\n  "));
    assertNull(definition.reparseSpace(afterComment, "\n\n"));
  }

  @Test
  void leavesAreReparsedOnlyAsOneTokenOfTheirType() throws Exception {
    ASTNode root = RbsExample.load().parse("a.rbs", TEXT).getNode();
    ASTNode comment = leaves(root, new ArrayList<>()).getFirst();
    IReparseableLeafElementType<?> commentType = (IReparseableLeafElementType<?>)RBS_LINE_COMMENT;
    // A leaf is rebuilt only if the new text is one token of the same type: a comment may not span
    // two lines, and a constant must start upper case and hold no space.
    assertEquals("# changed", commentType.reparseLeaf(comment, "# changed").getText());
    assertNull(commentType.reparseLeaf(comment, "# two\nlines"));
    IReparseableLeafElementType<?> constantType = (IReparseableLeafElementType<?>)RBS_TUIDENT;
    ASTNode name = leafAfter(root, RBS_KEQ).getTreeNext();
    assertSame(RBS_TUIDENT, constantType.reparseLeaf(name, "String").getElementType());
    assertNull(constantType.reparseLeaf(name, "string"));
    assertNull(constantType.reparseLeaf(name, "Foo Bar"));
  }
}
