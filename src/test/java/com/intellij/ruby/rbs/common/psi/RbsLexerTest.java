/*
 * Lexes a block of RBS text that spans many token kinds and compares a readable dump with expected
 * text. The dump names each token by the public field of the generated element types that holds
 * it, without the RBS_ prefix, and writes it as NAME 'text'. Each whitespace run becomes a space,
 * or a new line if it holds a break. The expected text shows context states: after def, alias,
 * attr_reader or a dot, words such as self or a backquoted name become method names.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.lexer.Lexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

class RbsLexerTest {
  @Test
  void lexesEveryTokenKindAndTheMethodNameStates() throws Exception {
    String text = """
      %a{pure} def self?.foo=: (Integer x, ?type: 1) -> void # note
      alias a self.b
      alias self.a `b c`
      attr_reader self.name (@n): String
      private def `x y`: [self: T] () -> :sym | :"q" | 's' | _I | _u | -1
      def self: () -> void
      use A::B as C, A::*

      @x: Integer? @@y: bool $z: untyped
      { name: String, foo?: Foo::Bar[T], K: top } private""";
    // Text-block lines ending in a backslash join the next line, so each expected line is one
    // source line. def self with no dot gives a method name, private before def is the inline
    // kind, and the trailing private is the plain keyword.
    String expected = """
      LAQUOTE '%a{' TANNOTATION 'pure' RAQUOTE '}' KDEF 'def' KSELFQ 'self?' KDOT '.' TMETHOD_NAME 'foo=' KCOLON ':' \
      KLPAREN '(' TUIDENT 'Integer' TLIDENT 'x' KCOMMA ',' KQUESTION '?' KTYPE 'type' KCOLON ':' TINTEGER '1' KRPAREN ')' \
      KARROW '->' KVOID 'void' LINE_COMMENT '# note'
      KALIAS 'alias' TMETHOD_NAME 'a' KSELF 'self' KDOT '.' TMETHOD_NAME 'b'
      KALIAS 'alias' KSELF 'self' KDOT '.' TMETHOD_NAME 'a' LXQUOTE '`' TMETHOD_NAME 'b c' RXQUOTE '`'
      KATTRREADER 'attr_reader' KSELF 'self' KDOT '.' TMETHOD_NAME 'name' KLPAREN '(' TIVAR '@n' KRPAREN ')' KCOLON ':' \
      TUIDENT 'String'
      KPRIVATE_INLINE 'private' KDEF 'def' LXQUOTE '`' TMETHOD_NAME 'x y' RXQUOTE '`' KCOLON ':' KLBRACKET '[' \
      KSELF 'self' KCOLON ':' TUIDENT 'T' KRBRACKET ']' KLPAREN '(' KRPAREN ')' KARROW '->' TSYMBOL ':sym' KBAR '|' \
      KCOLON ':' LDQUOTE '"' TSTRING 'q' RDQUOTE '"' KBAR '|' LSQUOTE ''' TSTRING 's' RSQUOTE ''' KBAR '|' \
      TINTERFACEIDENT '_I' KBAR '|' TUNDERSCOREIDENT '_u' KBAR '|' TINTEGER '-1'
      KDEF 'def' TMETHOD_NAME 'self' KCOLON ':' KLPAREN '(' KRPAREN ')' KARROW '->' KVOID 'void'
      KUSE 'use' TNAMESPACE 'A::' TUIDENT 'B' KAS 'as' TUIDENT 'C' KCOMMA ',' TNAMESPACE 'A::' KSTAR '*'
      TIVAR '@x' KCOLON ':' TUIDENT 'Integer' KQUESTION '?' TCLASSVAR '@@y' KCOLON ':' KBOOL 'bool' \
      TGLOBALIDENT '$z' KCOLON ':' KUNTYPED 'untyped'
      KLBRACE '{' TLKEYWORD 'name:' TUIDENT 'String' KCOMMA ',' TLKEYWORD_Q_E 'foo?:' TNAMESPACE 'Foo::' TUIDENT 'Bar' \
      KLBRACKET '[' TUIDENT 'T' KRBRACKET ']' KCOMMA ',' TUKEYWORD 'K:' KTOP 'top' KRBRACE '}' KPRIVATE 'private'""";
    assertEquals(expected, dump(text));
  }

  /** One line a source line, spaces left out; a whitespace run (a blank line too) must be one token. */
  private static String dump(String text) throws IllegalAccessException {
    Map<Object, String> names = new HashMap<>();
    // getFields lists only public fields, which are read statically with a null receiver.
    for (Field field : RbsElementTypesGenerated.class.getFields()) {
      names.put(field.get(null), field.getName().substring("RBS_".length()));
    }
    StringBuilder dump = new StringBuilder();
    IElementType previous = null;
    Lexer lexer = new RbsLexerAdapter();
    for (lexer.start(text); lexer.getTokenType() != null; previous = lexer.getTokenType(), lexer.advance()) {
      String tokenText = text.substring(lexer.getTokenStart(), lexer.getTokenEnd());
      if (lexer.getTokenType() == TokenType.WHITE_SPACE) {
        // The loop update stores the current type before advance, so previous is the token just
        // before this one.
        assertNotSame(TokenType.WHITE_SPACE, previous);
        dump.append(tokenText.contains("\n") ? "\n" : " ");
      }
      else {
        dump.append(names.get(lexer.getTokenType())).append(" '").append(tokenText).append("' ");
      }
    }
    // Collapses runs of spaces, drops the space left before each line break and trims the ends.
    return dump.toString().replaceAll(" +", " ").replace(" \n", "\n").strip();
  }
}
