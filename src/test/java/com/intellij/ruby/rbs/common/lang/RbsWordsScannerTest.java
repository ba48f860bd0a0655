/*
 * Runs the words scanner over RBS text and checks each word's kind and text in order. Keywords
 * such as def, type and void give no word, foo? gives foo, and the contents of strings and symbols
 * count as literals.
 */
package com.intellij.ruby.rbs.common.lang;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RbsWordsScannerTest {
  @Test
  void methodNamesAreIdentifierWords() {
    List<String> words = new ArrayList<>();
    new RbsWordsScanner().processWords("def foo?: (Integer x) -> void # see it\ntype t = \"lit\" | :sym", word -> {
      words.add(word.getKind() + ":" + word.getBaseText().subSequence(word.getStart(), word.getEnd()));
      return true;
    });
    assertEquals(List.of("CODE:foo", "CODE:Integer", "CODE:x", "COMMENTS:see", "COMMENTS:it", "CODE:t", "LITERALS:lit",
                         "LITERALS:sym"), words);
  }
}
