// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

import org.jetbrains.annotations.NotNull;

/**
 * The type of a file's root node.
 */
public class IFileElementType extends IElementType {
  public IFileElementType(@NotNull String debugName, Language language) {
    super(debugName, language);
  }
}
