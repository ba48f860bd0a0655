/*
 * Base visitor for RBS PSI, adding nothing to the generated visitor.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;

public abstract class RbsPsiVisitor extends RbsPsiVisitorGenerated {
}
