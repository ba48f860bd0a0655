/*
 * Represents an RBS proc type as a PSI element built from a parsed AST node on top of
 * RbsProcTypeMixin. Its getters read direct children: an optional block, an optional self-type
 * binding, an optional simple type, and the list of params. Visitors of type
 * RbsPsiVisitorGenerated are sent to visitProcType, and others are left to the mixin.
 */
package com.intellij.ruby.rbs.common.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.api.RbsBlock;
import com.intellij.ruby.rbs.common.psi.api.RbsParam;
import com.intellij.ruby.rbs.common.psi.api.RbsProcType;
import com.intellij.ruby.rbs.common.psi.api.RbsPsiVisitorGenerated;
import com.intellij.ruby.rbs.common.psi.api.RbsSelfTypeBinding;
import com.intellij.ruby.rbs.common.psi.api.RbsSimpleType;
import com.intellij.ruby.rbs.common.psi.mixin.RbsProcTypeMixin;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RbsProcTypeImpl extends RbsProcTypeMixin implements RbsProcType {

  public RbsProcTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull RbsPsiVisitorGenerated visitor) {
    visitor.visitProcType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only RbsPsiVisitorGenerated visitors can receive visitProcType; any other visitor gets the
    // superclass behaviour.
    if (visitor instanceof RbsPsiVisitorGenerated) {
      accept((RbsPsiVisitorGenerated)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public RbsBlock getBlock() {
    // Returns the first direct RbsBlock child, or null when the proc type has none.
    return PsiTreeUtil.getChildOfType(this, RbsBlock.class);
  }

  @Override
  @NotNull
  public List<RbsParam> getParamList() {
    // Lists direct RbsParam children in source order; params nested inside other children are not
    // included, and with no params the list is empty.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, RbsParam.class);
  }

  @Override
  @Nullable
  public RbsSelfTypeBinding getSelfTypeBinding() {
    // Returns the first direct RbsSelfTypeBinding child, or null when it is absent.
    return PsiTreeUtil.getChildOfType(this, RbsSelfTypeBinding.class);
  }

  @Override
  @Nullable
  public RbsSimpleType getSimpleType() {
    // Returns the first direct RbsSimpleType child, or null when it is absent.
    return PsiTreeUtil.getChildOfType(this, RbsSimpleType.class);
  }

}
