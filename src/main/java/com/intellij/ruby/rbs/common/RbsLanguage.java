/*
 * Defines the RBS language under the ID ruby.rbs with display name RBS, as one shared instance.
 */
package com.intellij.ruby.rbs.common;

import com.intellij.lang.Language;

import org.jetbrains.annotations.NotNull;

public final class RbsLanguage extends Language {
    /**
     * The private constructor keeps this the only instance.
     */
    private final static Language INSTANCE = new RbsLanguage();

    private RbsLanguage() {
        super("ruby.rbs");
    }

    @Override
    public @NotNull String getDisplayName() {
        return "RBS";
    }

    public static @NotNull Language getInstance() {
        return INSTANCE;
    }
}
