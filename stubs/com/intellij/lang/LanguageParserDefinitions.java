// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The parser definition registered for each language.
 */
public final class LanguageParserDefinitions {
  public static final LanguageParserDefinitions INSTANCE = new LanguageParserDefinitions();

  private final Map<Language, ParserDefinition> myDefinitions = new ConcurrentHashMap<>();

  private LanguageParserDefinitions() {
  }

  public void addExplicitExtension(@NotNull Language language, @NotNull ParserDefinition parserDefinition) {
    myDefinitions.put(language, parserDefinition);
  }

  public @Nullable ParserDefinition forLanguage(@Nullable Language language) {
    return language == null ? null : myDefinitions.get(language);
  }
}
