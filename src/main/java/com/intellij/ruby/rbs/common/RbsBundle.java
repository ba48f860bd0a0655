/*
 * Looks up localized RBS text in the messages.RbsBundle resource bundle through one shared
 * DynamicBundle. message resolves and formats the text at once, while messagePointer returns a
 * Supplier that does the lookup only when it is called.
 */
package com.intellij.ruby.rbs.common;

import com.intellij.DynamicBundle;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

public final class RbsBundle {
    @NonNls
    public static final String BUNDLE = "messages.RbsBundle";
    /**
     * Created once when the class loads and shared by both methods, so every lookup goes through
     * the same bundle.
     */
    private static final DynamicBundle INSTANCE = new DynamicBundle(RbsBundle.class, BUNDLE);

    private RbsBundle() {
    }

    public static @NotNull @Nls String message(@NotNull @PropertyKey(resourceBundle = BUNDLE) String key,
                                               @NotNull Object @NotNull ... params) {
        return INSTANCE.getMessage(key, params);
    }

    public static @NotNull Supplier<@Nls String> messagePointer(@NotNull @PropertyKey(resourceBundle = BUNDLE) String key,
                                                                    @NotNull Object @NotNull ... params) {
        // Use this form when the text is needed later, so the lookup happens on each get rather
        // than now.
        return INSTANCE.getLazyMessage(key, params);
    }
}
