// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
      writeUTF(name);
    }
  }
}
