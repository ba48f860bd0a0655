// Stand-in for the host Ruby plug-in's class: written from this module's callers, not the real code.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;

public enum Visibility {
  PUBLIC,
  PROTECTED,
  PRIVATE
}
