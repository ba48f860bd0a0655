package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

/**
 * An interface for PSI elements, which can be declared with a qualified name (Fqn).
 * It suppose to be implemented by such PSI elements as class/interface/module/etc. definitions.
 *
 * <p>NOTE: extends {@link RbsQualifiedNameDeclaration} for convenient mixing of its functional.</p>
 *
 * @see RbsHighlightEntityNameInfoHolder
 */
public interface RbsQualifiedNameDeclarationElement extends PsiElement, RbsQualifiedNameDeclaration {

}
