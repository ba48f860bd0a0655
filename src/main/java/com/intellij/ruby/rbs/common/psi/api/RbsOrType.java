/*
 * Type composed of a non-null list of member RbsType nodes.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsOrType extends RbsType {
    @NotNull List<RbsType> getTypeList();
}
