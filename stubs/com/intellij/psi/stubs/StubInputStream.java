// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads what {@link StubOutputStream} writes.
 */
public class StubInputStream extends DataInputStream {
  public StubInputStream(@NotNull InputStream in) {
    super(in);
  }

  public @Nullable String readNameString() throws IOException {
    return readBoolean() ? readUTFFast() : null;
  }

  public @NotNull String readUTFFast() throws IOException {
    byte[] bytes = new byte[readVarInt()];
    readFully(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public int readVarInt() throws IOException {
    int value = 0;
    int shift = 0;
    int b;
    do {
      b = readUnsignedByte();
      value |= (b & 0x7F) << shift;
      shift += 7;
    }
    while ((b & 0x80) != 0);
    return value;
  }
}
