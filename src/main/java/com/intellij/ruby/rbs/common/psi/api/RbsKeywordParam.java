/*
 * Parameter that carries a keyword name, which is never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.NotNull;

public interface RbsKeywordParam extends RbsParam {
    @NotNull RbsKeywordName getKeywordName();
}
