// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.codeStyle;

import com.intellij.lang.Language;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LanguageCodeStyleSettingsProvider {
  public enum SettingsType {
  }

  public abstract @Nullable String getCodeSample(@NotNull SettingsType settingsType);

  public abstract @NotNull Language getLanguage();

  /**
   * The language's common settings with this provider's defaults applied.
   */
  public @NotNull CommonCodeStyleSettings getDefaultCommonSettings() {
    CommonCodeStyleSettings common = new CommonCodeStyleSettings(getLanguage());
    customizeDefaults(common, common.getIndentOptions());
    return common;
  }

  protected void customizeDefaults(@NotNull CommonCodeStyleSettings commonSettings,
                                   @NotNull CommonCodeStyleSettings.IndentOptions indentOptions) {
  }
}
