// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import com.intellij.lexer.Lexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.impl.source.tree.ErrorElement;
import com.intellij.psi.impl.source.tree.FileElement;
import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lexes the whole text up front, then hands the parser the tokens with whitespace and the
 * definition's comments skipped. The tree is built from the markers when asked for.
 *
 * <p>Markers keep the order they were started in (a preceding marker goes before the one it
 * precedes); a marker encloses a later one that was done before it. Whitespace and comments next to
 * a marker's edges are placed by its edge binders; the root marker covers the whole text.
 */
public final class PsiBuilderImpl implements PsiBuilder {
  private final ParserDefinition myDefinition;
  private final CharSequence myText;
  private final TokenSet myComments;
  private final IElementType[] myTypes;
  private final int[] myStarts;
  private final int myCount;

  private int myCurrent;
  private long myClock;
  private final List<MarkerImpl> myMarkers = new ArrayList<>();
  private final List<Remap> myRemaps = new ArrayList<>();
  private ASTNode myTree;

  private record Remap(int index, IElementType oldType, long time) {
  }

  public PsiBuilderImpl(@NotNull ParserDefinition definition, @NotNull Lexer lexer, @NotNull CharSequence text) {
    myDefinition = definition;
    myText = text;
    myComments = definition.getCommentTokens();

    List<IElementType> types = new ArrayList<>();
    List<Integer> starts = new ArrayList<>();
    lexer.start(text);
    for (IElementType type = lexer.getTokenType(); type != null; type = lexer.getTokenType()) {
      types.add(type);
      starts.add(lexer.getTokenStart());
      lexer.advance();
    }
    myCount = types.size();
    myTypes = types.toArray(new IElementType[0]);
    myStarts = new int[myCount + 1];
    for (int i = 0; i < myCount; i++) {
      myStarts[i] = starts.get(i);
    }
    myStarts[myCount] = text.length();
    skipWhitespaceAndComments();
  }

  private boolean isSkipped(int index) {
    IElementType type = myTypes[index];
    // Only TokenType.WHITE_SPACE counts as whitespace here; the platform's builder takes its
    // whitespace types from the parser definition's getWhitespaceTokens().
    return type == TokenType.WHITE_SPACE || myComments.contains(type);
  }

  private void skipWhitespaceAndComments() {
    while (myCurrent < myCount && isSkipped(myCurrent)) {
      myCurrent++;
    }
  }

  private @NotNull String tokenText(int index) {
    return myText.subSequence(myStarts[index], myStarts[index + 1]).toString();
  }

  @Override
  public @NotNull CharSequence getOriginalText() {
    return myText;
  }

  @Override
  public @Nullable IElementType getTokenType() {
    return myCurrent < myCount ? myTypes[myCurrent] : null;
  }

  @Override
  public @Nullable String getTokenText() {
    return myCurrent < myCount ? tokenText(myCurrent) : null;
  }

  @Override
  public void advanceLexer() {
    if (myCurrent < myCount) {
      myCurrent++;
      skipWhitespaceAndComments();
    }
  }

  @Override
  public boolean eof() {
    return myCurrent >= myCount;
  }

  @Override
  public int getCurrentOffset() {
    return myStarts[myCurrent];
  }

  @Override
  public @Nullable IElementType lookAhead(int steps) {
    int index = myCurrent;
    for (int i = 0; i < steps && index < myCount; i++) {
      index++;
      while (index < myCount && isSkipped(index)) {
        index++;
      }
    }
    return index < myCount ? myTypes[index] : null;
  }

  @Override
  public @Nullable IElementType rawLookup(int steps) {
    int index = myCurrent + steps;
    return index >= 0 && index < myCount ? myTypes[index] : null;
  }

  @Override
  public int rawTokenTypeStart(int steps) {
    int index = Math.max(0, Math.min(myCount, myCurrent + steps));
    return myStarts[index];
  }

  @Override
  public int rawTokenIndex() {
    return myCurrent;
  }

  @Override
  public void remapCurrentToken(@NotNull IElementType type) {
    if (myCurrent < myCount) {
      myRemaps.add(new Remap(myCurrent, myTypes[myCurrent], tick()));
      myTypes[myCurrent] = type;
    }
  }

  /**
   * The time of an event; even, so that a marker closed "just before" another one fits between.
   */
  private long tick() {
    myClock += 2;
    return myClock;
  }

  @Override
  public @NotNull Marker mark() {
    MarkerImpl marker = new MarkerImpl(myCurrent);
    myMarkers.add(marker);
    return marker;
  }

  @Override
  public void error(@NotNull String message) {
    mark().error(message);
  }

  @Override
  public @NotNull ASTNode getTreeBuilt() {
    if (myTree == null) {
      myTree = buildTree();
    }
    return myTree;
  }

  private final class MarkerImpl implements Marker {
    private final long myCreated = tick();
    private final int myStart;
    private int myEnd = -1;
    private long myDone = Long.MAX_VALUE;
    private IElementType myType;
    private String myErrorMessage;
    private boolean myCollapsed;
    private WhitespacesAndCommentsBinder myLeftBinder = WhitespacesBinders.DEFAULT_LEFT_BINDER;
    private WhitespacesAndCommentsBinder myRightBinder = WhitespacesBinders.DEFAULT_RIGHT_BINDER;

    // the edges after binding, and the enclosed markers, filled while building the tree
    private int myBoundStart;
    private int myBoundEnd;
    private final List<MarkerImpl> myChildren = new ArrayList<>();

    private MarkerImpl(int start) {
      myStart = start;
    }

    @Override
    public @NotNull Marker precede() {
      MarkerImpl marker = new MarkerImpl(myStart);
      myMarkers.add(myMarkers.indexOf(this), marker);
      return marker;
    }

    @Override
    public void drop() {
      myMarkers.remove(this);
    }

    @Override
    public void rollbackTo() {
      myCurrent = myStart;
      myMarkers.removeIf(marker -> marker.myCreated >= myCreated);
      for (int i = myRemaps.size() - 1; i >= 0 && myRemaps.get(i).time() > myCreated; i--) {
        Remap remap = myRemaps.remove(i);
        myTypes[remap.index()] = remap.oldType();
      }
    }

    @Override
    public void done(@NotNull IElementType type) {
      myType = type;
      myEnd = myCurrent;
      myDone = tick();
    }

    @Override
    public void collapse(@NotNull IElementType type) {
      done(type);
      myCollapsed = true;
    }

    @Override
    public void doneBefore(@NotNull IElementType type, @NotNull Marker before) {
      MarkerImpl beforeMarker = (MarkerImpl)before;
      myType = type;
      myEnd = beforeMarker.myStart;
      // counts as closed just before the other marker was started, so it does not enclose it
      myDone = Math.max(myCreated + 1, beforeMarker.myCreated - 1);
    }

    @Override
    public void error(@NotNull String message) {
      myErrorMessage = message;
      done(TokenType.ERROR_ELEMENT);
    }

    @Override
    public void errorBefore(@NotNull String message, @NotNull Marker before) {
      myErrorMessage = message;
      doneBefore(TokenType.ERROR_ELEMENT, before);
    }

    @Override
    public void setCustomEdgeTokenBinders(@Nullable WhitespacesAndCommentsBinder left,
                                          @Nullable WhitespacesAndCommentsBinder right) {
      if (left != null) myLeftBinder = left;
      if (right != null) myRightBinder = right;
    }

    @Override
    public String toString() {
      return "Marker(" + myType + ", " + myStart + ".." + myEnd + ")";
    }
  }

  private @NotNull ASTNode buildTree() {
    for (MarkerImpl marker : myMarkers) {
      if (marker.myEnd < 0) {
        throw new IllegalStateException("Marker not done: " + marker);
      }
    }
    if (myMarkers.isEmpty()) {
      throw new IllegalStateException("No root marker");
    }

    // nesting: a later-started marker that was closed earlier lies inside
    MarkerImpl root = myMarkers.get(0);
    List<MarkerImpl> stack = new ArrayList<>();
    stack.add(root);
    for (MarkerImpl marker : myMarkers.subList(1, myMarkers.size())) {
      while (!stack.isEmpty() && marker.myDone > stack.getLast().myDone) {
        stack.removeLast();
      }
      if (stack.isEmpty()) {
        throw new IllegalStateException("Marker outside the root marker: " + marker);
      }
      stack.getLast().myChildren.add(marker);
      stack.add(marker);
    }

    bindEdges(root);
    // The root is stretched over every token even when its marker was done before the end of the
    // text; the platform's builder reports such leftover tokens as an error instead.
    root.myBoundStart = 0;
    root.myBoundEnd = myCount;
    clampChildren(root);

    TreeElement tree = createNode(root);
    if (tree instanceof CompositeElement composite) {
      composite.setParserDefinition(myDefinition);
    }
    return tree;
  }

  /**
   * Places each marker's edges with its binders, children first; a parent grows to take in what
   * its first and last children bound.
   */
  private void bindEdges(@NotNull MarkerImpl marker) {
    for (MarkerImpl child : marker.myChildren) {
      bindEdges(child);
    }

    int start = marker.myStart;
    int runStart = start;
    while (runStart > 0 && isSkipped(runStart - 1)) {
      runStart--;
    }
    marker.myBoundStart = runStart + edge(marker.myLeftBinder, runStart, start, runStart == 0);

    int end = marker.myEnd;
    if (end <= start) {
      marker.myBoundEnd = marker.myBoundStart;
    }
    else {
      int runEnd = end;
      while (runEnd > start && isSkipped(runEnd - 1)) {
        runEnd--;
      }
      marker.myBoundEnd = runEnd + edge(marker.myRightBinder, runEnd, end, end == myCount);
    }

    if (!marker.myChildren.isEmpty()) {
      marker.myBoundStart = Math.min(marker.myBoundStart, marker.myChildren.getFirst().myBoundStart);
      marker.myBoundEnd = Math.max(marker.myBoundEnd, marker.myChildren.getLast().myBoundEnd);
    }
  }

  private int edge(@NotNull WhitespacesAndCommentsBinder binder, int from, int to, boolean atStreamEdge) {
    List<IElementType> tokens = Arrays.asList(myTypes).subList(from, to);
    int position = binder.getEdgePosition(tokens, atStreamEdge, i -> tokenText(from + i));
    return Math.max(0, Math.min(tokens.size(), position));
  }

  /**
   * Keeps children inside their parent and apart from each other; an earlier sibling keeps the
   * tokens both would bind.
   */
  private static void clampChildren(@NotNull MarkerImpl marker) {
    int previousEnd = marker.myBoundStart;
    for (MarkerImpl child : marker.myChildren) {
      child.myBoundStart = Math.max(child.myBoundStart, previousEnd);
      child.myBoundEnd = Math.max(child.myBoundStart, Math.min(child.myBoundEnd, marker.myBoundEnd));
      clampChildren(child);
      previousEnd = child.myBoundEnd;
    }
  }

  private @NotNull TreeElement createNode(@NotNull MarkerImpl marker) {
    int start = marker.myBoundStart;
    int end = marker.myBoundEnd;
    if (marker.myCollapsed) {
      return new LeafElement(marker.myType, myText.subSequence(myStarts[start], myStarts[end]).toString());
    }

    CompositeElement node;
    if (marker.myErrorMessage != null) {
      node = new ErrorElement(marker.myErrorMessage);
    }
    else if (marker.myType instanceof IFileElementType) {
      node = new FileElement(marker.myType);
    }
    else {
      node = new CompositeElement(marker.myType);
    }

    int index = start;
    for (MarkerImpl child : marker.myChildren) {
      addLeaves(node, index, child.myBoundStart);
      node.rawAddChildren(createNode(child));
      index = child.myBoundEnd;
    }
    addLeaves(node, index, end);
    return node;
  }

  private void addLeaves(@NotNull CompositeElement node, int from, int to) {
    for (int i = from; i < to; i++) {
      node.rawAddChildren(new LeafElement(myTypes[i], tokenText(i)));
    }
  }
}
