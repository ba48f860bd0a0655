// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.codeStyle;

import com.intellij.lang.Language;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One {@link CommonCodeStyleSettings} for each language, made with defaults on first request unless set.
 */
public class CodeStyleSettings {
  private final Map<Language, CommonCodeStyleSettings> myCommonSettings = new ConcurrentHashMap<>();

  public @NotNull CommonCodeStyleSettings getCommonSettings(@NotNull Language language) {
    return myCommonSettings.computeIfAbsent(language, CommonCodeStyleSettings::new);
  }

  public void setCommonSettings(@NotNull Language language, @NotNull CommonCodeStyleSettings settings) {
    myCommonSettings.put(language, settings);
  }

  public @NotNull CommonCodeStyleSettings.IndentOptions getLanguageIndentOptions(@NotNull Language language) {
    return getCommonSettings(language).getIndentOptions();
  }
}
