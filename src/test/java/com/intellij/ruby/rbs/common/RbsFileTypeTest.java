/*
 * Checks that the example host maps an .rbs path to the shared RBS file type, with its name,
 * description and language. It also checks the sizes of the composed declaration icons: a plain
 * icon is 16 wide, and a method or attribute icon with its visibility mark is 32 wide but still 16
 * high.
 */
package com.intellij.ruby.rbs.common;

import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.ruby.rbs.example.RbsExample;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RbsFileTypeTest {
  @Test
  void rbsFileNameResolvesToTheRegisteredFileType() throws Exception {
    RbsExample host = RbsExample.load();
    LanguageFileType fileType = host.getFileType("core/string.rbs");
    assertSame(RbsFileType.INSTANCE, fileType);
    assertEquals("RBS", fileType.getName());
    assertEquals("RBS (Ruby type signature) file", fileType.getDescription());
    assertSame(RbsLanguage.getInstance(), fileType.getLanguage());
    // An unregistered extension gives null, not a fallback type.
    assertNull(host.getFileType("notes.txt"));
  }

  @Test
  void declarationIconsComposeTheirParts() {
    assertEquals(16, RbsIcons.RBS_CLASS_VARIABLE_ICON.getIconWidth());
    // a method or attribute icon with its visibility mark beside it
    assertEquals(32, RbsIcons.RBS_PRIVATE_METHOD_ICON.getIconWidth());
    assertEquals(32, RbsIcons.RBS_PUBLIC_ATTRIBUTE_ACCESSOR_ICON.getIconWidth());
    assertEquals(16, RbsIcons.RBS_PUBLIC_ATTRIBUTE_ACCESSOR_ICON.getIconHeight());
  }
}
