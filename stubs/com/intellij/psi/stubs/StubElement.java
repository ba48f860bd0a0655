// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StubElement<T extends PsiElement> {
  @Nullable StubElement<?> getParentStub();

  @NotNull List<StubElement<?>> getChildrenStubs();

  /**
   * The PSI bound to this stub.
   */
  T getPsi();
}
