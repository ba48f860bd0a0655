// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.vfs;

import com.intellij.openapi.fileTypes.FileType;

import org.jetbrains.annotations.NotNull;

public abstract class VirtualFile {
  public abstract @NotNull String getName();

  public abstract @NotNull FileType getFileType();
}
