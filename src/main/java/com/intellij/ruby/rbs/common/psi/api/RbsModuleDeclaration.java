/*
 * Container and top-level declaration for a module, which also reports its self types.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RbsModuleDeclaration extends
        RbsContainerDeclaration,
        RbsTopLevelStatement,
        RbsClassStatement {
    /**
     * Maps String keys to lists of type signatures; the map is never null, so callers need no null
     * check.
     */
    @NotNull Map<String, List<RbsTypeSignature>> getModuleSelfTypes();
}
