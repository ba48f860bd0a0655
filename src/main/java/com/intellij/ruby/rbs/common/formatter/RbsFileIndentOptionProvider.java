/*
 * Supplies indent options for files whose file type maps to the RBS language, reusing the Ruby
 * language's indent settings. Other files get null, which leaves their indent options to other
 * providers or the defaults.
 */
package com.intellij.ruby.rbs.common.formatter;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.codeStyle.FileIndentOptionsProvider;
import com.intellij.ruby.rbs.common.RbsLanguage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.RubyLanguage;

final class RbsFileIndentOptionProvider extends FileIndentOptionsProvider {
  @Override
  public CommonCodeStyleSettings.@Nullable IndentOptions getIndentOptions(final @NotNull Project project, final @NotNull CodeStyleSettings settings, final @NotNull VirtualFile file) {
    FileType fileType = file.getFileType();
    // The instanceof check guards the cast, so file types without a language fall through to null.
    if (fileType instanceof LanguageFileType &&
        ((LanguageFileType)fileType).getLanguage() instanceof RbsLanguage) {
      // If the Ruby indent size is 2, for example, RBS files are also indented by 2.
      return settings.getLanguageIndentOptions(RubyLanguage.INSTANCE);
    }
    return null;
  }
}
