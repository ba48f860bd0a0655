// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.psi.stubs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads what {@link StubOutputStream} writes.
 */
public class StubInputStream extends DataInputStream {
  public StubInputStream(@NotNull InputStream in) {
    super(in);
  }

  public @Nullable String readNameString() throws IOException {
    return readBoolean() ? readUTF() : null;
  }
}
