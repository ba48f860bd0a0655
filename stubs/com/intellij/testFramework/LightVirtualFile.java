// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.testFramework;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;

/**
 * An in-memory file with a name, a type and its text.
 */
public class LightVirtualFile extends VirtualFile {
  private final String myName;
  private final FileType myFileType;
  private final CharSequence myContent;

  public LightVirtualFile(@NotNull String name, @NotNull FileType fileType, @NotNull CharSequence content) {
    myName = name;
    myFileType = fileType;
    myContent = content;
  }

  @Override
  public @NotNull String getName() {
    return myName;
  }

  @Override
  public @NotNull FileType getFileType() {
    return myFileType;
  }

  public @NotNull CharSequence getContent() {
    return myContent;
  }
}
