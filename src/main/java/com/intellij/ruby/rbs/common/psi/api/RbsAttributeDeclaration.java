/*
 * Describes an attribute declared in a class: its kind, name, optional variable name, type
 * signature, visibility and declaration type. The kind is never null, while the names and
 * signature may be. The three default checks each compare the kind against a single enum constant,
 * so at most one of them is true for any declaration.
 */
package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.ruby.rbs.common.psi.data.RbsAttributeType;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsAttributeDeclaration extends RbsClassStatement {
    @NotNull
    RbsAttributeType getAttributeType();

    @Nullable
    String getAttributeVariableName();

    @NotNull
    RbsDeclarationType getDeclarationType();

    @Nullable
    String getName();

    /**
     * Reports whether the declaration names its own attribute variable; getAttributeVariableName
     * may still be null, so check it separately.
     */
    boolean isOverridesAttributeVariable();

    @Nullable
    RbsTypeSignature getTypeSignature();

    @NotNull
    RbsVisibility getVisibility();

    /**
     * Enum identity comparison that is true only for ATTRIBUTE_ACCESSOR, so an accessor is not
     * also reported as a reader or a writer.
     */
    default boolean isAttributeAccessor() {
        return getAttributeType() == RbsAttributeType.ATTRIBUTE_ACCESSOR;
    }

    default boolean isAttributeReader() {
        return getAttributeType() == RbsAttributeType.ATTRIBUTE_READER;
    }

    default boolean isAttributeWriter() {
        return getAttributeType() == RbsAttributeType.ATTRIBUTE_WRITER;
    }
}
