/*
 * Interface name node whose namespace child is optional and may be null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import org.jetbrains.annotations.Nullable;

public interface RbsInterfaceName extends RbsInterfaceNameElement {
    @Nullable RbsNamespace getNamespace();
}
