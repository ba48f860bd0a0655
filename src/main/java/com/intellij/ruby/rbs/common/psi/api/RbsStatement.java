package com.intellij.ruby.rbs.common.psi.api;

/**
 * <p>
 * RBS allows to use statements in different scopes - top level, class body, module body,
 * interface body. Hence, to unify such statements we introduce a wrapper for any RBS statement.
 * Such statements could be:
 * </p>
 * <ul>
 *     <li>{@link RbsClass}</li>
 *     <li>{@link RbsModule}</li>
 *     <li>{@link RbsInterface}</li>
 *     <li>{@link RbsTypeDeclaration}</li>
 *     <li>{@link RbsUseDirective}</li>
 * </ul>
 */
public interface RbsStatement {
}
