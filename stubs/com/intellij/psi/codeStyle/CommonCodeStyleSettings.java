// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.codeStyle;

import com.intellij.lang.Language;

import org.jetbrains.annotations.NotNull;

public class CommonCodeStyleSettings {
  public boolean KEEP_LINE_BREAKS = true;
  public int KEEP_BLANK_LINES_IN_CODE = 2;
  public boolean LINE_COMMENT_ADD_SPACE = false;
  public boolean LINE_COMMENT_ADD_SPACE_ON_REFORMAT = false;
  public boolean LINE_COMMENT_ADD_SPACE_IN_SUPPRESSION = false;

  private final @NotNull Language myLanguage;
  /**
   * Created here up front; the platform leaves it null until initIndentOptions is called.
   */
  private final @NotNull IndentOptions myIndentOptions = new IndentOptions();

  public CommonCodeStyleSettings(@NotNull Language language) {
    myLanguage = language;
  }

  public @NotNull Language getLanguage() {
    return myLanguage;
  }

  public @NotNull IndentOptions getIndentOptions() {
    return myIndentOptions;
  }

  public static class IndentOptions {
    public int INDENT_SIZE = 4;
    public int CONTINUATION_INDENT_SIZE = 8;
    public int TAB_SIZE = 4;
    public boolean USE_TAB_CHARACTER = false;
  }
}
