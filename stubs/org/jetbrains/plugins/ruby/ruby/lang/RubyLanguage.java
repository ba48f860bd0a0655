// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package org.jetbrains.plugins.ruby.ruby.lang;

import com.intellij.lang.Language;

public final class RubyLanguage extends Language {
  public static final RubyLanguage INSTANCE = new RubyLanguage();

  private RubyLanguage() {
    super("ruby");
  }
}
