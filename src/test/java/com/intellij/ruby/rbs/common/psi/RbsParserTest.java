/*
 * Parses RBS text with the example host and checks the resulting tree. One test compares the PSI
 * dump of a sample using most constructs with the dump stored in the parser/sample.txt resource,
 * with both stripped. The other test feeds a class with broken members and checks the error
 * messages in tree order, and that the valid methods are still parsed.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.DebugUtil;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsClassDecl;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodMember;
import com.intellij.ruby.rbs.example.RbsExample;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RbsParserTest {
  private static RbsExample ourHost;

  @BeforeAll
  static void setUpHost() throws Exception {
    ourHost = RbsExample.load();
  }

  @Test
  void parsesEveryConstructIntoTheExpectedTree() throws Exception {
    String text = """
      use A::B as C, D::*

      # Doc
      %a{pure}
      module M[T] : _Each[T]
        X: Integer
        class K[unchecked out U < Object = untyped] < Base[U]
          include Comparable
          attr_reader self.n (@n): String # trailing
          @@c: Integer
          private def self?.m: [V] (V, ?Integer x, *untyped, k: bool, ?type: nil, **untyped) ?{ (Integer) [self: K] -> void } -> V?
                             | (?) -> ^() -> [1, "s", :sym]
                             | ...
          alias self.a self.b
          public
        end
        type t = { a: Integer, ?"b" => String } | (Integer & _I)
        $g: singleton(K)
        class L = K
      end
      interface _I end
      """;
    // If the resource were absent, the stream would be null and readAllBytes would throw before
    // any assertion ran.
    try (InputStream expected = RbsParserTest.class.getResourceAsStream("/parser/sample.txt")) {
      assertEquals(new String(expected.readAllBytes(), StandardCharsets.UTF_8).strip(),
                   DebugUtil.psiToString(ourHost.parse("a.rbs", text), false).strip());
    }
  }

  @Test
  void reportsBrokenMembersAndParsesTheRest() {
    PsiFile file = ourHost.parse("a.rbs", """
      class A
        def broken: (Integer x y) -> void
        @x Integer
        def ok: () -> void
      end
      """);
    List<String> errors = new ArrayList<>();
    collectErrors(file, errors);
    // The stray y gives one error. @x without a colon gives two: the missing ':' and Integer not
    // starting a member, after which parsing resumes at the next def.
    assertEquals(List.of("Parameter or ')' expected, got 'y'", "':' expected, got 'Integer'", "Member expected, got 'Integer'"),
                 errors);
    RbsClassDecl declaration = PsiTreeUtil.getChildOfType(file, RbsClassDecl.class);
    // broken stays a method member despite its error.
    assertEquals(List.of("broken", "ok"),
                 declaration.getDeclarationMembers().getMethodMemberList().stream().map(RbsMethodMember::getName).toList());
  }

  private static void collectErrors(PsiElement element, List<String> errors) {
    // A pre-order walk, so errors come out in source order.
    if (element instanceof PsiErrorElement error) errors.add(error.getErrorDescription());
    for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
      collectErrors(child, errors);
    }
  }
}
