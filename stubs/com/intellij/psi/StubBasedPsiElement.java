// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

import com.intellij.psi.stubs.StubElement;

/**
 * A PSI element that may be backed by a stub instead of an AST node.
 */
@SuppressWarnings("unused")
public interface StubBasedPsiElement<Stub extends StubElement> extends PsiElement {
}
