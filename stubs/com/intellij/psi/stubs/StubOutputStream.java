// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A data stream for stub serializers; {@link StubInputStream} reads back what it writes.
 */
public class StubOutputStream extends DataOutputStream {
  public StubOutputStream(@NotNull OutputStream out) {
    super(out);
  }

  /**
   * Writes a name that may be null; {@link StubInputStream#readNameString()} gives it back.
   */
  public void writeName(@Nullable String name) throws IOException {
    writeBoolean(name != null);
    if (name != null) {
      writeUTFFast(name);
    }
  }

  public void writeUTFFast(@NotNull String s) throws IOException {
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    writeVarInt(bytes.length);
    write(bytes);
  }

  /**
   * A non-negative int in 7-bit groups, lowest first; the high bit marks that more groups follow.
   */
  public void writeVarInt(int value) throws IOException {
    if (value < 0) {
      throw new IllegalArgumentException("Negative value: " + value);
    }
    while (value >= 0x80) {
      writeByte((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeByte(value);
  }
}
