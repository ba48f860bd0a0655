package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * As class names can define in different scopes (top-level, namespace or nested class) we need to use qualified names
 * to resolve possible classes. Hence, qualified name forms as a list separated by '::' symbols.
 * For example, <code>::Hoge::Fuga::A</code> consists of:
 * <pre>
 * (optional) Namespace: <code>::Hoge::Fuga::</code>
 * Class name: <code>A</code>
 * </pre>
 * </p>
 */
public interface RbsQualifiedName extends RbsQualifiedNameElement {

  /**
   * Null without a '::' prefix, as for plain A; for ::Hoge::Fuga::A it covers ::Hoge::Fuga::.
   */
  @Nullable
  RbsNamespace getNamespace();
}
