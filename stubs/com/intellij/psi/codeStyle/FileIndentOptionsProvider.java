// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.codeStyle;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FileIndentOptionsProvider {
  /**
   * The indent options for the file, or null when this provider has none for it.
   */
  public abstract CommonCodeStyleSettings.@Nullable IndentOptions getIndentOptions(@NotNull Project project,
                                                                                   @NotNull CodeStyleSettings settings,
                                                                                   @NotNull VirtualFile file);
}
