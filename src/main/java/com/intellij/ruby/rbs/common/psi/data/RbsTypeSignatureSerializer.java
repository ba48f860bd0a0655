/*
 * Writes and reads type signatures on stub streams by tagging each with a serializer id.
 * serializeT finds the serializer registered for the signature's class, writes its id as a name
 * and then lets it write the payload. deserializeNullableT reads the name back, scans the
 * registered extensions for a matching id and lets that serializer read the payload, so writer and
 * reader need the same registrations. A null signature is stored as a null name and read back as
 * null.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.ClassExtension;
import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;
import com.intellij.util.KeyedLazyInstance;
import com.intellij.util.containers.ContainerUtil;

import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RbsTypeSignatureSerializer<T extends RbsTypeSignature> {

  /**
   * Extension point keyed by signature class; serializeT looks serializers up here by class, while
   * reading scans all its extensions by id.
   */
  ClassExtension<RbsTypeSignatureSerializer<?>> EP =
    new ClassExtension<>("com.intellij.lang.ruby.rbs.psi.typeSignatureSerializer");

  @NotNull T deserialize(@NotNull StubInputStream dataStream) throws IOException;

  /**
   * The default id is the implementing class name, so renaming a serializer class changes the id
   * it writes and expects to read.
   */
  default @NotNull String getId() {
    return this.getClass().getName();
  }

  void serialize(@NotNull T typeSignature, @NotNull StubOutputStream dataStream) throws IOException;


  @SuppressWarnings("unchecked")
  static <T extends RbsTypeSignature> @NotNull T deserializeT(@NotNull StubInputStream dataStream) throws IOException {
    // A stored null marker makes requireNonNull throw, so use this only where a signature was
    // always written.
    return (T)Objects.requireNonNull(deserializeNullableT(dataStream));
  }

  @SuppressWarnings("unchecked")
  static <T extends RbsTypeSignature> @Nullable T deserializeNullableT(@NotNull StubInputStream dataStream) throws IOException {
    String id = dataStream.readNameString();
    if (id == null) {
      return null;
    }
    for (RbsTypeSignatureSerializer<?> serializer : ContainerUtil.map(Objects.requireNonNull(EP.getPoint()).getExtensions(),
                                                                      KeyedLazyInstance::getInstance)) {
      if (serializer.getId().equals(id)) {
        return (T)serializer.deserialize(dataStream);
      }
    }
    // Reached when no registered serializer reports the stored id; the rest of the stream is left
    // unread.
    throw new IllegalStateException("Cannot find RbsTypeSignatureSerializer with id: " + id);
  }

  @SuppressWarnings("unchecked")
  static <T extends RbsTypeSignature> void serializeT(@Nullable T typeSignature,
                                                      @NotNull StubOutputStream dataStream) throws IOException
  {
    // A null name marks an absent signature, which deserializeNullableT turns back into null.
    if (typeSignature == null) {
      dataStream.writeName(null);
    }
    else {
      // If no serializer is found for the runtime class, requireNonNull throws before anything is
      // written for this signature.
      RbsTypeSignatureSerializer<T> serializer =
        Objects.requireNonNull((RbsTypeSignatureSerializer<T>)EP.forClass(typeSignature.getClass()));
      dataStream.writeName(serializer.getId());
      serializer.serialize(typeSignature, dataStream);
    }
  }
}
