// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

import org.jetbrains.annotations.NotNull;

public interface FormattingModel {
  @NotNull Block getRootBlock();
}
