/*
 * Holds the icons for RBS files, declarations, members and libraries, most of them plain aliases
 * of platform or Ruby icons. Attribute and method icons are built instead: a layered icon stacks a
 * variable glyph with reader and writer marks, and createIconWithVisibility puts a public or
 * private marker beside it in a row icon. These composed fields are set during class
 * initialization in the order they are written.
 */
package com.intellij.ruby.rbs.common;

import com.intellij.icons.AllIcons;
import com.intellij.openapi.util.IconLoader;
import com.intellij.ruby.rbs.common.psi.data.RbsAttributeType;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;
import com.intellij.ui.IconManager;
import com.intellij.ui.LayeredIcon;

import icons.RubyIcons;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public final class RbsIcons {
    private RbsIcons() {}

    public static final Icon RBS_FILE_ICON = RubyIcons.Rbs.RbsFile;

    /**
     * Several kinds share a platform icon, so the tree cannot tell them apart by icon alone.
     */
    public static final Icon RBS_CLASS_ICON = AllIcons.Nodes.Class;
    public static final Icon RBS_MODULE_ICON = RubyIcons.Ruby.Nodes.Module;
    public static final Icon RBS_INTERFACE_ICON = AllIcons.Nodes.Interface;
    public static final Icon RBS_CONSTANT_ICON = AllIcons.Nodes.Constant;
    public static final Icon RBS_TYPE_ALIAS_ICON = AllIcons.Nodes.Type;
    /**
     * Type variables and type aliases use the same type icon.
     */
    public static final Icon RBS_TYPE_VARIABLE_ICON = AllIcons.Nodes.Type;
    public static final Icon RBS_GLOBAL_VARIABLE_ICON = AllIcons.Nodes.Gvariable;
    /**
     * Stacks the static mark on the Ruby variable icon; the array is built only when the supplier
     * is called.
     */
    public static final Icon RBS_CLASS_VARIABLE_ICON = LayeredIcon.layeredIcon(() ->
        new Icon[] { RubyIcons.Ruby.Nodes.Variable, AllIcons.Nodes.StaticMark }
    );

    public static final Icon RBS_INSTANCE_VARIABLE_ICON = RubyIcons.Ruby.Nodes.Variable;

    /**
     * Each attribute icon combines one attribute kind with one visibility, six fields in all.
     */
    public static final Icon RBS_PUBLIC_ATTRIBUTE_ACCESSOR_ICON =
        createAttributeIconWithVisibility(RbsAttributeType.ATTRIBUTE_ACCESSOR, RbsVisibility.PUBLIC_VISIBILITY);
    public static final Icon RBS_PUBLIC_ATTRIBUTE_READER_ICON =
        createAttributeIconWithVisibility(RbsAttributeType.ATTRIBUTE_READER, RbsVisibility.PUBLIC_VISIBILITY);
    public static final Icon RBS_PUBLIC_ATTRIBUTE_WRITER_ICON =
        createAttributeIconWithVisibility(RbsAttributeType.ATTRIBUTE_WRITER, RbsVisibility.PUBLIC_VISIBILITY);

    public static final Icon RBS_PRIVATE_ATTRIBUTE_ACCESSOR_ICON =
        createAttributeIconWithVisibility(RbsAttributeType.ATTRIBUTE_ACCESSOR, RbsVisibility.PRIVATE_VISIBILITY);
    public static final Icon RBS_PRIVATE_ATTRIBUTE_READER_ICON =
        createAttributeIconWithVisibility(RbsAttributeType.ATTRIBUTE_READER, RbsVisibility.PRIVATE_VISIBILITY);
    public static final Icon RBS_PRIVATE_ATTRIBUTE_WRITER_ICON =
        createAttributeIconWithVisibility(RbsAttributeType.ATTRIBUTE_WRITER, RbsVisibility.PRIVATE_VISIBILITY);

    public static final Icon RBS_PUBLIC_METHOD_ICON = createIconWithVisibility(AllIcons.Nodes.Method, RbsVisibility.PUBLIC_VISIBILITY);
    public static final Icon RBS_PRIVATE_METHOD_ICON = createIconWithVisibility(AllIcons.Nodes.Method, RbsVisibility.PRIVATE_VISIBILITY);
    public static final Icon RBS_METHOD_ALIAS_ICON = AllIcons.Nodes.Alias;
    /**
     * Reuses the public method icon. This only works because that field is declared above; after
     * it, the field would still be null when this one is set.
     */
    public static final Icon RBS_MODULE_METHOD_ICON = RBS_PUBLIC_METHOD_ICON;
    public static final Icon RBS_PARAMETER_ICON = AllIcons.Nodes.Parameter;
    public static final Icon RBS_USE_CLAUSE_ALIAS_ICON = AllIcons.Nodes.Alias;


    /**
     * Builds the layered glyph for the attribute kind, then adds the visibility marker. For
     * example, ATTRIBUTE_READER with PRIVATE_VISIBILITY stacks the variable and reader icons, then
     * places C_private beside them.
     */
    private static @NotNull Icon createAttributeIconWithVisibility(final @NotNull RbsAttributeType rbsAttributeType,
                                                               final @NotNull RbsVisibility rbsVisibility) {
        // This switch expression has no default, so a new attribute type must get its own case
        // here or the code will not compile.
        Icon rawIcon = switch (rbsAttributeType) {
            case ATTRIBUTE_ACCESSOR -> LayeredIcon.layeredIcon(() ->
                new Icon[] { RubyIcons.Ruby.Nodes.Variable, RubyIcons.Ruby.Reader, RubyIcons.Ruby.Writer }
            );
            case ATTRIBUTE_READER -> LayeredIcon.layeredIcon(() ->
                new Icon[] { RubyIcons.Ruby.Nodes.Variable, RubyIcons.Ruby.Reader }
            );
            case ATTRIBUTE_WRITER -> LayeredIcon.layeredIcon(() ->
                new Icon[] { RubyIcons.Ruby.Nodes.Variable, RubyIcons.Ruby.Writer }
            );
        };

        return createIconWithVisibility(rawIcon, rbsVisibility);
    }

    private static @NotNull Icon createIconWithVisibility(final @NotNull Icon rawIcon,
                                                          final @NotNull RbsVisibility rbsVisibility){
        // Only PUBLIC_VISIBILITY gets C_public; every other value gets C_private.
        Icon visibilityIcon = rbsVisibility == RbsVisibility.PUBLIC_VISIBILITY ?
            AllIcons.Nodes.C_public : AllIcons.Nodes.C_private;
        // The row icon is built only when the lazy icon is first used. This way IconManager is not
        // asked for it while the static fields are being set.
        return IconLoader.createLazy(() ->
            IconManager.getInstance().createRowIcon(rawIcon, visibilityIcon));
    }

    /**
     * Library and collection library entries share the same folder icon.
     */
    public static final Icon RBS_LIBRARY_ICON = AllIcons.Nodes.PpLibFolder;
    public static final Icon RBS_COLLECTION_LIBRARY_ICON = AllIcons.Nodes.PpLibFolder;
}
