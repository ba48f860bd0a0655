// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;

public interface FileViewProvider {
  @NotNull VirtualFile getVirtualFile();

  @NotNull CharSequence getContents();

  @NotNull Project getProject();
}
