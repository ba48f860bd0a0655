// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.formatter;

import com.intellij.formatting.Block;
import com.intellij.formatting.FormattingModel;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;

import org.jetbrains.annotations.NotNull;

public class DocumentBasedFormattingModel implements FormattingModel {
  private final @NotNull Block myRootBlock;

  /**
   * The other arguments are ignored; the platform's model keeps them to edit the document.
   */
  public DocumentBasedFormattingModel(@NotNull Block rootBlock, @NotNull Project project, @NotNull CodeStyleSettings settings,
                                      @NotNull FileType fileType, @NotNull PsiFile file) {
    myRootBlock = rootBlock;
  }

  @Override
  public @NotNull Block getRootBlock() {
    return myRootBlock;
  }
}
