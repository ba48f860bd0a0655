/*
 * Immutable value for a symbol literal type, holding the symbol text without its leading colon.
 * Equality and hashing depend only on that text, and toString renders it back as a symbol, quoting
 * it when the bare form is not a valid symbol name.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ruby.rbs.common.util.RbsNamingConventionUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsSymbolLiteralSignature implements RbsLiteralSignature {

  private final String myLiteral;

  public RbsSymbolLiteralSignature(@NotNull String literal) {
    myLiteral = literal;
  }

  public @NotNull String getLiteral() {
    return myLiteral;
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitSymbolLiteralSignature(this);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RbsSymbolLiteralSignature signature = (RbsSymbolLiteralSignature)o;

    return myLiteral.equals(signature.myLiteral);
  }

  @Override
  public int hashCode() {
    return myLiteral.hashCode();
  }

  @Override
  public @NotNull String toString() {
    // The colon is prepended before validation, so a valid name like foo prints as :foo. Otherwise
    // any single quotes in the text are escaped and it is wrapped as :'...'.
    return RbsNamingConventionUtils.isValidSymbolName(":" + myLiteral)
           ? ":%s".formatted(myLiteral)
           : ":'%s'".formatted(StringUtil.escapeChar(myLiteral, '\''));
  }

}
