// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiFile;

/**
 * The root of a file's stub tree.
 */
public interface PsiFileStub<T extends PsiFile> extends StubElement<T> {
}
