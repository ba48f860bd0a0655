/*
 * Keyword-parameter PSI element that reuses RbsParamImpl's behaviour, adds the RbsKeywordParam
 * interface, and is built only from AST nodes.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.ruby.rbs.common.psi.api.RbsKeywordParam;
import com.intellij.ruby.rbs.common.psi.impl.RbsParamImpl;

import org.jetbrains.annotations.NotNull;

public abstract class RbsKeywordParamMixin extends RbsParamImpl implements RbsKeywordParam {

  protected RbsKeywordParamMixin(@NotNull ASTNode node) {
    super(node);
  }
}
