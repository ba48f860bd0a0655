// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

import com.intellij.lang.Language;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;

import org.jetbrains.annotations.NotNull;

public interface PsiFile extends PsiElement {
  @NotNull String getName();

  @NotNull FileType getFileType();

  @NotNull FileViewProvider getViewProvider();

  @NotNull Language getLanguage();

  @Override
  @NotNull Project getProject();
}
