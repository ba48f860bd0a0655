// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package org.jetbrains.plugins.ruby.ruby.lang.formatter.processors;

import com.intellij.formatting.FormattingContext;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;

import org.jetbrains.annotations.NotNull;

public class RubyFormattingHelperBase {
  private final @NotNull CommonCodeStyleSettings myCommonSettings;

  /**
   * Takes the common settings of the formatted file's language, so subclass field initialisers can use them.
   */
  public RubyFormattingHelperBase(@NotNull CodeStyleSettings settings, @NotNull FormattingContext formattingContext) {
    myCommonSettings = settings.getCommonSettings(formattingContext.getContainingFile().getLanguage());
  }

  public @NotNull CommonCodeStyleSettings getCommonSettings() {
    return myCommonSettings;
  }
}
