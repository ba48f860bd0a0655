/*
 * Enumerates the keyword types as singleton signatures whose text form is the lowercase constant
 * name, with a case-insensitive lookup by name.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.util.containers.ContainerUtil;

import java.util.Locale;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum RbsKeywordTypeSignature implements RbsTypeSignature {
  BOOL,
  BOT,
  CLASS,
  INSTANCE,
  SELF,
  TOP,
  UNTYPED,
  VOID,
  __TODO__;

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitKeywordTypeSignature(this);
  }

  @Override
  public @NotNull RbsTypeSignature apply(@NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // Keywords have no members, so apply simply transforms the keyword itself.
    return fun.apply(this);
  }

  @Override
  public @NotNull String toString() {
    return name().toLowerCase(Locale.ROOT);
  }

  public static @Nullable RbsKeywordTypeSignature forName(@NotNull String name) {
    // Scans all constants linearly; forName("Void") gives VOID, and an unknown name gives null.
    return ContainerUtil.find(values(), keyword -> keyword.name().equalsIgnoreCase(name));
  }
}
