/*
 * Checks the Fqn value type and symbol-name validation. Malformed names give one shared INVALID
 * instance, and a leading :: makes a name absolute. concat keeps a multi-part name whole until
 * split, while equality and hash follow the full path.
 */
package com.intellij.ruby.rbs.common.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FqnTest {
  @Test
  void badInputGivesTheSharedInvalid() {
    for (String name : new String[]{null, "", "  ", "::", "A::", "A::::B", "::A::"}) {
      // Null, blank, a lone ::, a trailing :: or an empty middle segment each give INVALID.
      assertSame(Fqn.INVALID, Fqn.of(name), String.valueOf(name));
    }
    assertSame(Fqn.INVALID, Fqn.concat(Fqn.of("A"), "B::"));
    assertNull(Fqn.INVALID.getName());
  }

  @Test
  void leadingSeparatorIsAbsolute() {
    assertEquals(Fqn.of("A::B"), Fqn.of("::A::B"));
    // Concat with a ::-prefixed name drops the base, and concat onto INVALID gives just the new
    // name.
    assertEquals(Fqn.of("B"), Fqn.concat(Fqn.of("A"), "::B"));
    assertEquals(Fqn.of("B"), Fqn.concat(Fqn.INVALID, "B"));
  }

  @Test
  void concatKeepsTheNameWholeUntilSplit() {
    Fqn fqn = Fqn.concat(Fqn.of("C"), "Foo::BAR");
    assertEquals("Foo::BAR", fqn.getName());
    assertEquals("BAR", fqn.split().getName());
    assertEquals("C::Foo::BAR", fqn.toString());
    assertEquals(Fqn.of("C::Foo::BAR"), fqn);
    assertEquals(Fqn.of("C::Foo::BAR").hashCode(), fqn.hashCode());
    assertFalse(Fqn.of("C::Foo").equals(fqn));
  }

  @Test
  void validSymbolNames() {
    for (String name : new String[]{":foo", ":Foo", ":foo?", ":foo!", ":foo=", ":@iv", ":@@cv", ":$g", ":$1", ":+", ":[]", ":[]=", ":<=>"}) {
      assertTrue(RbsNamingConventionUtils.isValidSymbolName(name), name);
    }
    // Rejected cases are a bare colon, a space, a leading digit, a suffix on a variable, two
    // suffixes, a lone sigil and quotes.
    for (String name : new String[]{":", ":foo bar", ":1a", ":@foo?", ":foo?=", ":@", ":$", ":'a'"}) {
      assertFalse(RbsNamingConventionUtils.isValidSymbolName(name), name);
    }
  }
}
