/*
 * Wraps a parsed module self-type node as a PSI element with a required qualified-name child and
 * an optional type-list child. Both getters search only the node's direct children. Visitor calls
 * go to visitModuleSelfType when the visitor is an RbsPsiVisitorGenerated, and to the superclass
 * otherwise.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleSelfType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedName;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeList;
import com.intellij.ruby.rbs.common.psi.mixin.RbsModuleSelfTypeMixin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsModuleSelfTypeImpl extends RbsModuleSelfTypeMixin implements RbsModuleSelfType {

  public RbsModuleSelfTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitModuleSelfType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check lets one accept entry point serve both the language's own visitor and
    // ordinary platform visitors.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @NotNull
  public RbsQualifiedName getQualifiedName() {
    // The result is passed through notNullChild rather than returned as is, so that the @NotNull
    // promise is kept.
    return notNullChild(PsiTreeUtil.getChildOfType(this, RbsQualifiedName.class));
  }

  @Override
  @Nullable
  public RbsTypeList getTypeList() {
    return PsiTreeUtil.getChildOfType(this, RbsTypeList.class);
  }

}
