/*
 * Proc or function type in RBS, turned into an RbsProcTypeSignature. getTypeSignature walks the
 * parameter list and maps each parameter kind to a ParameterType. It then collects the optional
 * self binding, the block and its optional flag, and the return type. For the untyped
 * question-mark form, only the return type is kept.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.ruby.rbs.common.psi.api.RbsKeywordParam;
import com.intellij.ruby.rbs.common.psi.api.RbsOptionalKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsOptionalPositional;
import com.intellij.ruby.rbs.common.psi.api.RbsParam;
import com.intellij.ruby.rbs.common.psi.api.RbsProcType;
import com.intellij.ruby.rbs.common.psi.api.RbsProcTypeElement;
import com.intellij.ruby.rbs.common.psi.api.RbsRequiredKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsRequiredPositional;
import com.intellij.ruby.rbs.common.psi.api.RbsRestKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsRestPositional;
import com.intellij.ruby.rbs.common.psi.api.RbsSelfTypeBinding;
import com.intellij.ruby.rbs.common.psi.api.RbsSimpleType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsProcTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsProcTypeSignature.Parameter;
import com.intellij.ruby.rbs.common.psi.data.RbsProcTypeSignature.ParameterType;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated;
import com.intellij.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public abstract class RbsProcTypeMixin extends RbsCompositeElement implements RbsProcType {

  protected RbsProcTypeMixin(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public @NotNull RbsProcTypeSignature getTypeSignature() {
    // Parameters keep source order; each records its kind, its type signature, and a variable name
    // that is null when none is written.
    List<Parameter> parameters = new ArrayList<>();
    for (RbsParam parameter : getParamList()) {
      RbsTypeSignature typeSignature = parameter.getType().getTypeSignature();
      String variableName = ObjectUtils.doIfNotNull(parameter.getVarName(), PsiElement::getText);
      if (parameter instanceof RbsRequiredPositional) {
        parameters.add(new Parameter(ParameterType.POSITIONAL_REQUIRED, typeSignature, variableName));
      }
      else if (parameter instanceof RbsOptionalPositional) {
        parameters.add(new Parameter(ParameterType.POSITIONAL_OPTIONAL, typeSignature, variableName));
      }
      else if (parameter instanceof RbsRestPositional) {
        parameters.add(new Parameter(ParameterType.POSITIONAL_REST, typeSignature, variableName));
      }
      else if (parameter instanceof RbsKeywordParam) {
        // Any trailing colon on the keyword token is trimmed, so a keyword written `size:` is
        // stored as `size`.
        String keywordName = StringUtil.trimEnd(((RbsKeywordParam)parameter).getKeywordName().getText(), ":");
        if (parameter instanceof RbsRequiredKeyword) {
          parameters.add(new Parameter(ParameterType.KEYWORD_REQUIRED, keywordName, typeSignature, variableName));
        }
        else if (parameter instanceof RbsOptionalKeyword) {
          parameters.add(new Parameter(ParameterType.KEYWORD_OPTIONAL, keywordName, typeSignature, variableName));
        }
        else {
          // A keyword parameter that is neither required nor optional throws instead of being
          // skipped.
          throw new UnsupportedOperationException(String.format("Unrecognised parameter type: %s", parameter.getClass()));
        }
      }
      else if (parameter instanceof RbsRestKeyword) {
        parameters.add(new Parameter(ParameterType.KEYWORD_REST, typeSignature, variableName));
      }
      else {
        // Any parameter kind not matched above throws, so a new parameter kind must be added to
        // this chain.
        throw new UnsupportedOperationException(String.format("Unrecognised parameter type: %s", parameter.getClass()));
      }
    }

    // The self binding is optional; a missing binding or type leaves the self type null, not
    // untyped.
    RbsTypeSignature selfTypeSignature = Optional.ofNullable(getSelfTypeBinding())
      .map(RbsSelfTypeBinding::getType)
      .map(RbsTypeElement::getTypeSignature)
      .orElse(null);

    RbsProcTypeSignature blockTypeSignature = null;
    boolean isBlockOptional = false;
    // The cast gives access to getSimpleFunctionType and isOptional; without a block the signature
    // stays null and the flag stays false.
    var block = (RbsBlockMixin)getBlock();
    if (block != null) {
      blockTypeSignature = ObjectUtils.doIfNotNull(block.getSimpleFunctionType(),
                                                   RbsProcTypeElement::getTypeSignature);
      isBlockOptional = block.isOptional();
    }

    RbsSimpleType returnType = getSimpleType();
    // A missing return type becomes the untyped keyword signature, so the return signature is
    // never null.
    RbsTypeSignature returnTypeSignature = returnType != null ? returnType.getTypeSignature()
                                                              : RbsKeywordTypeSignature.UNTYPED;

    // The untyped form carries only the return type; the self type and block gathered above are
    // not passed on.
    if (hasUntypedParameters()) {
      // `(? ...) -> <return-type>`
      return new RbsProcTypeSignature(true, returnTypeSignature);
    }
    return new RbsProcTypeSignature(parameters, selfTypeSignature, blockTypeSignature, isBlockOptional, returnTypeSignature);
  }

  @Override
  public boolean hasUntypedParameters() {
    // True only when no parameters are listed and a question-mark token is a direct child; any
    // listed parameter makes it false.
    return getParamList().isEmpty() && findChildByType(RbsElementTypesGenerated.RBS_KQUESTION) != null;
  }
}
