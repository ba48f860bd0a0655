// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.util;

@FunctionalInterface
public interface Condition<T> {
  boolean value(T t);
}
