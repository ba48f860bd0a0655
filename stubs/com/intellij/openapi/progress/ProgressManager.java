// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.progress;

public abstract class ProgressManager {
  /**
   * Nothing is ever cancelled here, so this returns at once.
   */
  public static void checkCanceled() {
  }
}
