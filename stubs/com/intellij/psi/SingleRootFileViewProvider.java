// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.testFramework.LightVirtualFile;

import org.jetbrains.annotations.NotNull;

/**
 * A view of one file. Only in-memory files carry their text here.
 */
public class SingleRootFileViewProvider implements FileViewProvider {
  private final Project myProject;
  private final VirtualFile myFile;

  public SingleRootFileViewProvider(@NotNull Project project, @NotNull VirtualFile file) {
    myProject = project;
    myFile = file;
  }

  @Override
  public @NotNull VirtualFile getVirtualFile() {
    return myFile;
  }

  @Override
  public @NotNull CharSequence getContents() {
    return myFile instanceof LightVirtualFile lightFile ? lightFile.getContent() : "";
  }

  @Override
  public @NotNull Project getProject() {
    return myProject;
  }
}
