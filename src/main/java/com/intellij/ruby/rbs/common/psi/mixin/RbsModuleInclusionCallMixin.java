/*
 * Shared base for module inclusion call elements. It is generic in the stub type, so each concrete
 * call kind can be built from its own stub plus element type, or from a parsed AST node.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleInclusionCallElement;
import com.intellij.ruby.rbs.common.psi.stub.RbsModuleInclusionCallStub;
import com.intellij.ruby.rbs.common.psi.stub.RbsStubBasedPsiElement;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementType;

import org.jetbrains.annotations.NotNull;

public abstract class RbsModuleInclusionCallMixin<
  Stub extends RbsModuleInclusionCallStub<?>
  >
  extends RbsStubBasedPsiElement<Stub>
  implements RbsModuleInclusionCallElement {

  protected RbsModuleInclusionCallMixin(@NotNull Stub stub, @NotNull RbsElementType nodeType) {
    super(stub, nodeType);
  }

  protected RbsModuleInclusionCallMixin(@NotNull ASTNode node) {
    super(node);
  }
}
