// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.formatting;

/**
 * A type only: this module's blocks have no alignment.
 */
public abstract class Alignment {
}
