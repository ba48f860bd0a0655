/*
 * Formats parsed RBS text through the example host and compares the result with literal expected
 * text. One shared host is loaded once before all tests; it parses text, builds code style
 * settings and supplies indent options. The format helper runs the formatter under chosen settings
 * with a fresh model builder. The tests cover spacing, indentation and blank lines, the effect of
 * the line-break settings, the indent options .rbs files get, and the default line-comment
 * settings.
 */
package com.intellij.ruby.rbs.common.formatter;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.ruby.rbs.common.RbsLanguage;
import com.intellij.ruby.rbs.example.RbsExample;
import com.intellij.ruby.rbs.example.RbsFormatter;
import com.intellij.testFramework.LightVirtualFile;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.lang.RubyLanguage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RbsFormatterTest {
  private static RbsExample ourHost;

  @BeforeAll
  static void setUpHost() throws Exception {
    ourHost = RbsExample.load();
  }

  @Test
  void formatsSpacingIndentsAndBlankLines() {
    String messy = """
      use   Net::HTTP  as   Client,Json::*
      type   amount=Integer|Float  |  :free
         # A product.
        class Product [ unchecked   out T<Object=untyped ]<Base [ T ]
       include Comparable
            extend Enumerable [T]
         attr_reader   name: String
          attr_reader count: Integer
          def self.find :(Integer id,?String   name)->Product[T] ?
        |(String name){(Product[T] p)->bool}->Array[Product[T]]   # two overloads
        def to_h: ( ) -> {name:String,?price: Float,"code"=>Integer}
        private
        def secret:()->^( Integer )->String
          end
      module    Shop : _Each[ String ] ,  Comparable
      interface _Priced
      def price :()->Float
      end
      end
      """;
    // Members are indented two spaces and an overload bar two more than its def. A blank line
    // separates members of different kinds, but none separates the two attr_reader lines. Spaces
    // surround |, = and ->, and sit inside record braces, but not inside type argument brackets,
    // and ] ? joins into ]?.
    String expected = """
      use Net::HTTP as Client, Json::*

      type amount = Integer | Float | :free

      # A product.
      class Product[unchecked out T < Object = untyped] < Base[T]
        include Comparable

        extend Enumerable[T]

        attr_reader name: String
        attr_reader count: Integer

        def self.find: (Integer id, ?String name) -> Product[T]?
          | (String name) { (Product[T] p) -> bool } -> Array[Product[T]] # two overloads

        def to_h: () -> { name: String, ?price: Float, "code" => Integer }

        private

        def secret: () -> ^(Integer) -> String
      end

      module Shop : _Each[String], Comparable
        interface _Priced
          def price: () -> Float
        end
      end
      """;
    String formatted = ourHost.format(ourHost.parse("a.rbs", messy));
    assertEquals(expected, formatted);
    // Formatting already formatted text must give it back unchanged, so a rule that adds space or
    // lines on every pass fails here.
    assertEquals(expected, ourHost.format(ourHost.parse("a.rbs", formatted)));
  }

  @Test
  void lineBreaksAndBlankLinesAreKeptAsTheSettingsAllow() {
    String text = "class A\n  def a: () -> void\n         | () -> void\n\n\n\n  def b: () -> void\nend\n";
    PsiFile file = ourHost.parse("a.rbs", text);
    CodeStyleSettings settings = ourHost.createCodeStyleSettings();
    CommonCodeStyleSettings rbs = settings.getCommonSettings(RbsLanguage.getInstance());
    // With default settings the overload keeps its line break but is re-indented to four spaces,
    // and three blank lines shrink to two.
    assertEquals("class A\n  def a: () -> void\n    | () -> void\n\n\n  def b: () -> void\nend\n", format(file, settings));

    // With both settings off, the overload joins the def line, yet one blank line still separates
    // the two defs, so that line does not depend on keeping input blank lines.
    rbs.KEEP_LINE_BREAKS = false;
    rbs.KEEP_BLANK_LINES_IN_CODE = 0;
    assertEquals("class A\n  def a: () -> void | () -> void\n\n  def b: () -> void\nend\n", format(file, settings));
  }

  @Test
  void rbsFilesGetRubyIndentOptions() {
    CodeStyleSettings settings = ourHost.createCodeStyleSettings();
    RbsFileIndentOptionProvider provider = new RbsFileIndentOptionProvider();
    // For an .rbs file the provider returns the very Ruby indent options object held by the
    // settings, and for a file of another type it returns null.
    assertSame(settings.getLanguageIndentOptions(RubyLanguage.INSTANCE),
               provider.getIndentOptions(ourHost.project, settings, ourHost.createVirtualFile("a.rbs", "")));
    assertNull(provider.getIndentOptions(ourHost.project, settings, new LightVirtualFile("a.txt", new PlainType(), "")));
  }

  @Test
  void codeStyleDefaultsAddSpaceAfterLineComment() {
    CommonCodeStyleSettings rbs = ourHost.createCodeStyleSettings().getCommonSettings(RbsLanguage.getInstance());
    assertTrue(rbs.LINE_COMMENT_ADD_SPACE);
    assertTrue(rbs.LINE_COMMENT_ADD_SPACE_ON_REFORMAT);
    assertTrue(rbs.LINE_COMMENT_ADD_SPACE_IN_SUPPRESSION);
  }

  private static String format(PsiFile file, CodeStyleSettings settings) {
    return RbsFormatter.format(file, settings, ourHost.getIndentOptions(file, settings), new RbsFormattingModelBuilder());
  }

  /**
   * Minimal non-RBS file type for the .txt light file above; a null icon is enough for this test.
   */
  private static final class PlainType implements FileType {
    @Override
    public @NotNull String getName() {
      return "PLAIN";
    }

    @Override
    public @NotNull String getDescription() {
      return "Plain text";
    }

    @Override
    public @NotNull String getDefaultExtension() {
      return "txt";
    }

    @Override
    public Icon getIcon() {
      return null;
    }
  }
}
