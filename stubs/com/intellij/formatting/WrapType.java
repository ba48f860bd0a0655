// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

public enum WrapType {
  NONE
}
