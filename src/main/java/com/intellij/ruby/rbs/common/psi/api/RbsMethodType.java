/*
 * Method type node exposing annotations, its type parameters and a proc type that is never null.
 */
package com.intellij.ruby.rbs.common.psi.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RbsMethodType extends RbsMethodTypeElement {
    @NotNull List<RbsAnnotation> getAnnotationList();
    @NotNull RbsProcType getProcType();
    @NotNull List<RbsTypeParam> getTypeParamList();
}
