/*
 * Parses RBS text with the example host and walks every PSI element, keeping the description line
 * that RbsExample gives for each element that has one. The expected lines show qualified names
 * built from the enclosing modules, visibility, instance or singleton kind, and types with
 * use-clause aliases resolved. The test also checks which declaration a file reports as primary.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameDeclarationElement;
import com.intellij.ruby.rbs.example.RbsExample;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RbsDeclarationsTest {
  private static RbsExample ourHost;

  @BeforeAll
  static void setUpHost() throws Exception {
    ourHost = RbsExample.load();
  }

  private static List<String> describeAll(PsiFile file) {
    List<String> lines = new ArrayList<>();
    file.accept(new RbsPsiRecursiveVisitor() {
      @Override
      public void visitElement(PsiElement element) {
        String line = RbsExample.describe(element);
        if (line != null) lines.add(line);
        super.visitElement(element);
      }
    });
    return lines;
  }

  @Test
  void answersFqnsVisibilityAndPrimaryDeclaration() {
    PsiFile file = ourHost.parse("foo_bar.rbs", """
      module Outer
        class FooBar < Base
          attr_reader name: String
          private
          def hidden: () -> void
          public def shown: () -> void
          @count: Integer
        end
        module Inner::Deep
          private attr_writer self.level: Integer
        end
      end
      """);
    // hidden is private through the bare private line before it, while shown is public through its
    // inline modifier. The writer is private and singleton through its own private and self.
    // prefix, and Inner::Deep gets Outer put in front.
    assertEquals(List.of("module Outer",
                         "class Outer::FooBar < Base[]",
                         "ATTRIBUTE_READER name PUBLIC_VISIBILITY INSTANCE_DECLARATION: String",
                         "def hidden PRIVATE_VISIBILITY [INSTANCE_DECLARATION]: [^() -> void]",
                         "def shown PUBLIC_VISIBILITY [INSTANCE_DECLARATION]: [^() -> void]",
                         "INSTANCE_VARIABLE count INSTANCE_DECLARATION: Integer",
                         "module Outer::Inner::Deep",
                         "ATTRIBUTE_WRITER level PRIVATE_VISIBILITY SINGLETON_DECLARATION: Integer"),
                 describeAll(file));
    // With the file named foo_bar.rbs, the primary declaration is the class FooBar inside Outer,
    // not the outer module.
    RbsQualifiedNameDeclarationElement primary = ((RbsPsiFile)file).getPrimaryDeclaration();
    assertEquals("Outer::FooBar", primary.getFqn().toString());
    // Nested matches: the tree is read in pre-order, as the stub tree is, so the inner one is last.
    PsiFile nested = ourHost.parse("foo.rbs", "module Foo\n  class Foo\n  end\nend\n");
    assertEquals("Foo::Foo", ((RbsPsiFile)nested).getPrimaryDeclaration().getFqn().toString());
  }

  @Test
  void printsOverloadsAndResolvesNamesThroughUseClauses() {
    PsiFile file = ourHost.parse("a.rbs", """
      use Net::HTTP as Client, Json::*
      type response = Client::Response | Parser[String]? | { code: Integer, ?body: String }
      class A
        def self?.get: (String url, ?timeout: Integer) { (Client) -> void } -> response
                     | (Symbol, *untyped) -> [Integer, nil]
                     | ...
      end
      """);
    List<String> lines = describeAll(file);
    // Client::Response prints as Net::HTTP::Response through the use alias, while Parser[String]
    // stays as written.
    assertEquals("type response = Net::HTTP::Response | Parser[String]? | { code: Integer, ?body: String }", lines.get(2));
    // self?. makes the method both an instance and a singleton declaration. The ... entry adds no
    // signature to the list, and Client inside the block type is resolved as well.
    assertEquals("def get PUBLIC_VISIBILITY [INSTANCE_DECLARATION, SINGLETON_DECLARATION] overloaded: " +
                 "[^(String url, ?timeout: Integer) { ^(Net::HTTP) -> void } -> response, ^(Symbol, *untyped) -> [Integer, nil]]",
                 lines.get(4));
  }
}
