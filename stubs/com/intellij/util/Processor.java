// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.util;

@FunctionalInterface
public interface Processor<T> {
  /**
   * @return false to stop the processing
   */
  boolean process(T t);
}
