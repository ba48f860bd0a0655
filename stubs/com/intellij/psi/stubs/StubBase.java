// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StubBase<T extends PsiElement> implements StubElement<T> {
  private final StubElement<?> myParent;
  private final IElementType myElementType;
  private final List<StubElement<?>> myChildren = new ArrayList<>();
  private T myPsi;

  /**
   * Adds the new stub to its parent's children.
   */
  @SuppressWarnings("rawtypes")
  protected StubBase(@Nullable StubElement parent, @NotNull IElementType elementType) {
    myParent = parent;
    myElementType = elementType;
    if (parent instanceof StubBase<?> parentBase) {
      parentBase.myChildren.add(this);
    }
  }

  @Override
  public @Nullable StubElement<?> getParentStub() {
    return myParent;
  }

  @Override
  public @NotNull List<StubElement<?>> getChildrenStubs() {
    return Collections.unmodifiableList(myChildren);
  }

  @Override
  public T getPsi() {
    return myPsi;
  }

  /**
   * Called by the PSI made from this stub.
   */
  @SuppressWarnings("unchecked")
  public void setPsi(@NotNull PsiElement psi) {
    myPsi = (T)psi;
  }

  /**
   * The PSI of the nearest parent stub whose PSI is a P.
   */
  public @Nullable <P extends PsiElement> P getParentStubOfType(@NotNull Class<P> parentClass) {
    for (StubElement<?> parent = myParent; parent != null; parent = parent.getParentStub()) {
      PsiElement psi = parent.getPsi();
      if (parentClass.isInstance(psi)) return parentClass.cast(psi);
    }
    return null;
  }
}
