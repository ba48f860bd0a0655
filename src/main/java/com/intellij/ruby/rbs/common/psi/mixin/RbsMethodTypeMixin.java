/*
 * Builds the data view of a method type from its PSI. Each type parameter is read as its
 * type-variable identifier token plus its upper bound, and these are combined with the signature
 * of the method's proc type into one RbsMethodTypeSignature. The lists from the two type-parameter
 * methods have one entry per declared parameter, in declaration order.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeParam;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeParameter;
import com.intellij.ruby.rbs.common.psi.data.RbsMethodTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsProcTypeSignature;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RbsMethodTypeMixin extends RbsCompositeElement implements RbsMethodType {

  protected RbsMethodTypeMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull List<@Nullable PsiElement> getTypeParamIdentifiers() {
    // An entry is null when that parameter's node has no RBS_TUIDENT child, so positions still
    // match getTypeParamList().
    return ContainerUtil.map(
      getTypeParamList(),
      typeParam -> ObjectUtils.doIfNotNull(
        typeParam.getNode().findChildByType(RbsElementTypesGenerated.RBS_TUIDENT),
        ASTNode::getPsi)
    );
  }

  @Override
  public @NotNull List<@Nullable RbsMethodTypeParameter> getTypeParameters() {
    return ContainerUtil.map(
      getTypeParamList(),
      typeParam -> {
        final ASTNode node = typeParam.getNode();
        final String name = ObjectUtils.doIfNotNull(node.findChildByType(RbsElementTypesGenerated.RBS_TUIDENT), it -> it.getText());
        if (name == null) return null;
        return new RbsMethodTypeParameter(name, typeParam.getUpperBoundTypeSignature());
      }
    );
  }

  @Override
  public @NotNull RbsMethodTypeSignature getTypeSignature() {
    return new RbsMethodTypeSignature(
      ContainerUtil.map(
        getTypeParameters(),
        it -> Objects.requireNonNull(it)
      ),
      getProcType().getTypeSignature()
    );
  }
}
