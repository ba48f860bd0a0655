/*
 * Shared contract for module inclusion calls, giving their call type, argument signatures and
 * included module text, from which a short module name is derived.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ruby.rbs.common.psi.data.RbsModuleInclusionCallType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsModuleInclusionCall {
    @NotNull RbsModuleInclusionCallType getInclusionCallType();
    @NotNull List<RbsTypeSignature> getIncludedModuleArguments();
    @Nullable String getIncludedModuleText();
    default @Nullable String getIncludedModuleName() {
        String includedModuleText = getIncludedModuleText();
        if(includedModuleText == null) {
            return null;
        }
        // For "A::B::C" this yields "C"; text without "::" gives null and falls back to the full
        // text, as does a trailing "::".
        String afterColon = StringUtil.substringAfterLast(includedModuleText, "::");
        return afterColon == null || afterColon.isEmpty() ? includedModuleText : afterColon;
    }
}
