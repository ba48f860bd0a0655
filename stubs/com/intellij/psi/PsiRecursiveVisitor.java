// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi;

/**
 * Marks a visitor that walks the whole subtree.
 */
public interface PsiRecursiveVisitor {
}
