// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.openapi.project;

/**
 * The open project. The host uses a single instance; nothing here reads from it.
 */
public interface Project {
}
