/*
 * Class statement naming a module alias, where both the alias and target module names may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsModuleAliasDeclaration extends RbsClassStatement, RbsQualifiedNameDeclaration {
    @Nullable String getAliasModuleName();
    @Nullable String getTargetModuleName();
}
