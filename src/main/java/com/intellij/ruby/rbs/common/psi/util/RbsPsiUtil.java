package com.intellij.ruby.rbs.common.psi.util;

import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.psi.RbsPsiFile;
import com.intellij.ruby.rbs.common.psi.api.RbsPrivateMember;
import com.intellij.ruby.rbs.common.psi.api.RbsPublicMember;
import com.intellij.ruby.rbs.common.psi.api.RbsUseClause;
import com.intellij.ruby.rbs.common.psi.api.RbsVisibilityModifier;
import com.intellij.ruby.rbs.common.psi.data.RbsUseClauseType;
import com.intellij.ruby.rbs.common.psi.data.RbsVisibility;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class RbsPsiUtil {
  private RbsPsiUtil() {
  }

  /**
   * An inline modifier ("private def foo: ...") decides. Otherwise the nearest "private" or
   * "public" line before the element in the same body decides, and with neither the element is
   * public.
   */
  public static @NotNull RbsVisibility getDeclarationVisibility(@NotNull PsiElement element) {
    final RbsVisibilityModifier modifier = PsiTreeUtil.getChildOfType(element, RbsVisibilityModifier.class);
    if (modifier != null) {
      return modifier.getText().trim().equals("private") ? RbsVisibility.PRIVATE_VISIBILITY : RbsVisibility.PUBLIC_VISIBILITY;
    }
    for (PsiElement sibling = element.getPrevSibling(); sibling != null; sibling = sibling.getPrevSibling()) {
      if (sibling instanceof RbsPrivateMember) return RbsVisibility.PRIVATE_VISIBILITY;
      if (sibling instanceof RbsPublicMember) return RbsVisibility.PUBLIC_VISIBILITY;
    }
    return RbsVisibility.PUBLIC_VISIBILITY;
  }

  /**
   * The clause types of the containing file's use clauses in source order; clauses whose type
   * cannot be determined are left out.
   */
  public static @NotNull List<RbsUseClauseType> getUseClauseTypes(@NotNull PsiElement element) {
    if (!(element.getContainingFile() instanceof RbsPsiFile file)) {
      return List.of();
    }
    return file.getUseClauses().stream().map(RbsUseClause::getClauseType).filter(Objects::nonNull).toList();
  }
}
