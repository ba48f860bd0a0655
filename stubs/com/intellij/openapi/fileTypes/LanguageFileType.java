// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

import org.jetbrains.annotations.NotNull;

public abstract class LanguageFileType implements FileType {
  private final @NotNull Language myLanguage;

  protected LanguageFileType(@NotNull Language language) {
    myLanguage = language;
  }

  public final @NotNull Language getLanguage() {
    return myLanguage;
  }
}
