// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.lang;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class Language {
  private static final Map<String, Language> ourRegistered = new HashMap<>();

  private final String myId;

  /**
   * A second language with an ID already taken is rejected.
   */
  protected Language(@NotNull String id) {
    synchronized (ourRegistered) {
      if (ourRegistered.containsKey(id)) {
        throw new IllegalStateException("Language with ID '" + id + "' is already registered");
      }
      ourRegistered.put(id, this);
    }
    myId = id;
  }

  public @NotNull String getID() {
    return myId;
  }

  public @NotNull String getDisplayName() {
    return myId;
  }

  @Override
  public String toString() {
    return "Language: " + myId;
  }
}
