/*
 * Declares the RBS file type for files with the rbs extension and ties it to the RbsLanguage
 * singleton. It takes its localized description from RbsBundle and its icon from RbsIcons.
 */
package com.intellij.ruby.rbs.common;

import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;

import javax.swing.Icon;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public final class RbsFileType extends LanguageFileType {
    /**
     * The only instance, since the constructor is private.
     */
    public static final RbsFileType INSTANCE = new RbsFileType();

    public static final String DEFAULT_EXTENSION = "rbs";

    private RbsFileType() {
        // Passing the singleton language links the file type to the one RbsLanguage instance.
        super(RbsLanguage.getInstance());
    }

    @Override
    public @NonNls @NotNull String getName() {
        return "RBS";
    }

    @Override
    public @NlsContexts.Label @NotNull String getDescription() {
        // The filetype.rbs.description key must exist in the RBS bundle.
        return RbsBundle.message("filetype.rbs.description");
    }

    @Override
    public @NlsSafe @NotNull String getDefaultExtension() {
        return DEFAULT_EXTENSION;
    }

    @NotNull
    @Override
    public Icon getIcon() {
        return RbsIcons.RBS_FILE_ICON;
    }
}
