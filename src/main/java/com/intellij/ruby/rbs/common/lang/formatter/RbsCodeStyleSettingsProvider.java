/*
 * Registers RBS code style settings with no preview sample and defaults under which line comments
 * get a space after the comment marker.
 */
package com.intellij.ruby.rbs.common.lang.formatter;

import com.intellij.lang.Language;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;
import com.intellij.ruby.rbs.common.RbsLanguage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class RbsCodeStyleSettingsProvider extends LanguageCodeStyleSettingsProvider {
  @Override
  public @Nullable String getCodeSample(@NotNull SettingsType settingsType) {
    return null;
  }

  @Override
  public @NotNull Language getLanguage() {
    return RbsLanguage.getInstance();
  }

  @Override
  protected void customizeDefaults(@NotNull CommonCodeStyleSettings commonSettings,
                                   @NotNull CommonCodeStyleSettings.IndentOptions indentOptions) {
    // All three flags are set together, so the space is added when commenting lines, when
    // reformatting, and in suppression comments alike.
    commonSettings.LINE_COMMENT_ADD_SPACE = true;
    commonSettings.LINE_COMMENT_ADD_SPACE_ON_REFORMAT = true;
    commonSettings.LINE_COMMENT_ADD_SPACE_IN_SUPPRESSION = true;
  }
}
