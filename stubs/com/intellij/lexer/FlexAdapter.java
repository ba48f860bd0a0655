// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Lexer over a JFlex lexer, which is reset with the buffer on start.
 */
public class FlexAdapter extends Lexer {
  private final FlexLexer myFlex;
  private IElementType myTokenType;
  private CharSequence myText;
  private int myTokenStart;
  private int myTokenEnd;
  private int myBufferEnd;
  private int myState;

  public FlexAdapter(@NotNull FlexLexer flex) {
    myFlex = flex;
  }

  @Override
  public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
    myText = buffer;
    myTokenStart = myTokenEnd = startOffset;
    myBufferEnd = endOffset;
    myFlex.reset(myText, startOffset, endOffset, initialState);
    locateToken();
  }

  @Override
  public int getState() {
    return myState;
  }

  @Override
  public @Nullable IElementType getTokenType() {
    return myTokenType;
  }

  @Override
  public int getTokenStart() {
    return myTokenStart;
  }

  @Override
  public int getTokenEnd() {
    return myTokenEnd;
  }

  @Override
  public void advance() {
    locateToken();
  }

  private void locateToken() {
    myState = myFlex.yystate();
    try {
      myTokenType = myFlex.advance();
    }
    catch (IOException e) {
      // An IOException from the JFlex lexer escapes here as UncheckedIOException, while the
      // platform's FlexAdapter instead reports the rest of the buffer as one BAD_CHARACTER token.
      throw new UncheckedIOException(e);
    }
    if (myTokenType == null) {
      myTokenStart = myTokenEnd = myBufferEnd;
    }
    else {
      myTokenStart = myFlex.getTokenStart();
      myTokenEnd = myFlex.getTokenEnd();
    }
  }

  @Override
  public @NotNull CharSequence getBufferSequence() {
    return myText;
  }

  @Override
  public int getBufferEnd() {
    return myBufferEnd;
  }
}
