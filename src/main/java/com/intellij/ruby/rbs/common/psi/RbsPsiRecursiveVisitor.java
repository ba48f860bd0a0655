/*
 * Visits every descendant by recursing into children by default, checking for cancellation at each
 * element; overriding visitors must call super to keep descending.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.openapi.progress.ProgressManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiRecursiveVisitor;

import org.jetbrains.annotations.NotNull;

public abstract class RbsPsiRecursiveVisitor extends RbsPsiVisitor implements PsiRecursiveVisitor {
  @Override
  public void visitElement(@NotNull PsiElement element) {
    ProgressManager.checkCanceled();
    element.acceptChildren(this);
  }
}
