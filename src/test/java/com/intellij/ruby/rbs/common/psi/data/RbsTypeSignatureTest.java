/*
 * Checks how union signatures are built and how signatures pass through stub streams by way of the
 * serializer extension point. KeywordSerializer writes a keyword signature as its enum constant
 * name and reads it back with valueOf. The round-trip test registers it under the keyword class
 * name.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.extensions.Extensions;
import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;
import com.intellij.ruby.rbs.example.RbsExample;
import com.intellij.util.KeyedLazyInstanceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.junit.jupiter.api.Test;

import static com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature.*;
import static org.junit.jupiter.api.Assertions.*;

class RbsTypeSignatureTest {
  @Test
  void unionFlattensNestedUnionsDropsDuplicatesAndUnwrapsOneMember() {
    RbsTypeSignature inner = RbsUnionTypeSignature.of(BOOL, UNTYPED);
    // The nested union's members are spliced in place and the later BOOL is dropped, so
    // first-occurrence order gives void, bool, untyped.
    RbsTypeSignature union = RbsUnionTypeSignature.of(List.of(VOID, inner, BOOL)).orElseThrow();
    assertEquals(List.of(VOID, BOOL, UNTYPED), ((RbsUnionTypeSignature)union).getTypeSignatures());
    assertEquals("void | bool | untyped", union.toString());
    // A union that reduces to one member is that member itself, and an empty list gives an empty
    // Optional.
    assertSame(VOID, RbsUnionTypeSignature.of(VOID, VOID));
    assertEquals(Optional.empty(), RbsUnionTypeSignature.of(List.of()));
  }

  /**
   * A serializer registered on the declared extension point, as another module would register one.
   */
  static final class KeywordSerializer implements RbsTypeSignatureSerializer<RbsKeywordTypeSignature> {
    @Override
    public @NotNull RbsKeywordTypeSignature deserialize(@NotNull StubInputStream dataStream) throws IOException {
      return RbsKeywordTypeSignature.valueOf(dataStream.readNameString());
    }

    @Override
    public void serialize(@NotNull RbsKeywordTypeSignature typeSignature, @NotNull StubOutputStream dataStream) throws IOException {
      dataStream.writeName(typeSignature.name());
    }
  }

  @Test
  void signaturesRoundTripThroughTheRegisteredSerializer() throws Exception {
    RbsExample.load();
    Extensions.registerExtension("com.intellij.lang.ruby.rbs.psi.typeSignatureSerializer",
                                 new KeyedLazyInstanceImpl<>(RbsKeywordTypeSignature.class.getName(), KeywordSerializer::new));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    StubOutputStream out = new StubOutputStream(bytes);
    // Values are read back in the order written. serializeT accepts null, but that null must be
    // read with deserializeNullableT.
    RbsTypeSignatureSerializer.serializeT(BOOL, out);
    RbsTypeSignatureSerializer.serializeT(null, out);
    StubInputStream in = new StubInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    assertSame(BOOL, RbsTypeSignatureSerializer.deserializeT(in));
    assertNull(RbsTypeSignatureSerializer.deserializeNullableT(in));
  }
}
