package com.intellij.ruby.rbs.common.util;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class RbsNamingConventionUtils {
  /**
   * Operator method names that Ruby accepts as bare symbols, e.g. :+ or :[]=.
   */
  private static final Set<String> OPERATOR_NAMES = Set.of(
    "[]", "[]=", "+", "-", "*", "/", "%", "**", "==", "===", "!=", "!~", "=~", "!", "~", "+@", "-@",
    "<", "<=", ">", ">=", "<=>", "<<", ">>", "&", "|", "^", "`"
  );

  /**
   * Special global variables that are not identifiers, e.g. $! or $0.
   */
  private static final String SPECIAL_GLOBAL_CHARS = "~*$?!@/\\;,.=:<>\"&`'+0";

  private RbsNamingConventionUtils() {
  }

  /**
   * True when text is a symbol literal that Ruby reads without quotes: ":" followed by an
   * identifier with an optional "?", "!" or "=" suffix, an instance, class or global variable name,
   * or an operator method name. So :foo, :Foo?, :bar=, :@iv, :@@cv, :$g, :$1 and :<=> are valid,
   * while :"foo bar", :1a and :@foo? are not.
   */
  public static boolean isValidSymbolName(@NotNull String text) {
    if (!text.startsWith(":")) return false;
    final String name = text.substring(1);
    if (OPERATOR_NAMES.contains(name)) return true;
    if (name.startsWith("@@")) return isIdentifier(name.substring(2));
    if (name.startsWith("@")) return isIdentifier(name.substring(1));
    if (name.startsWith("$")) return isGlobalName(name.substring(1));
    final String identifier = !name.isEmpty() && "?!=".indexOf(name.charAt(name.length() - 1)) >= 0
                              ? name.substring(0, name.length() - 1)
                              : name;
    return isIdentifier(identifier);
  }

  private static boolean isGlobalName(@NotNull String name) {
    if (name.length() == 1 && SPECIAL_GLOBAL_CHARS.indexOf(name.charAt(0)) >= 0) return true;
    // $-w style options and numbered match groups such as $1 or $12.
    if (name.length() == 2 && name.charAt(0) == '-' && isIdentifierPart(name.charAt(1))) return true;
    if (!name.isEmpty() && name.chars().allMatch(Character::isDigit) && name.charAt(0) != '0') return true;
    return isIdentifier(name);
  }

  private static boolean isIdentifier(@NotNull String name) {
    if (name.isEmpty() || Character.isDigit(name.charAt(0))) return false;
    return name.chars().allMatch(c -> isIdentifierPart((char)c));
  }

  private static boolean isIdentifierPart(char c) {
    // Ruby lets any non-ASCII character appear in an identifier.
    return c == '_' || (c < 128 ? Character.isLetterOrDigit(c) : !Character.isWhitespace(c));
  }
}
