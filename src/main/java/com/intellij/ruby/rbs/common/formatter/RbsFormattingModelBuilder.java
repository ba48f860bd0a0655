/*
 * Creates the formatting model for RBS code. It builds one helper from the context's code style
 * settings and wraps the context's node in a root RbsBlock. That root block goes into a
 * document-based model, which applies the block tree's spacing and indents to the file's document.
 */
package com.intellij.ruby.rbs.common.formatter;

import com.intellij.formatting.FormattingContext;
import com.intellij.formatting.FormattingModel;
import com.intellij.formatting.FormattingModelBuilder;
import com.intellij.formatting.Indent;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.formatter.DocumentBasedFormattingModel;
import com.intellij.ruby.rbs.common.formatter.processors.RbsFormattingHelper;

import org.jetbrains.annotations.NotNull;

final class RbsFormattingModelBuilder implements FormattingModelBuilder {

  /**
   * @see FormattingModelBuilder#createModel
   */
  @Override
  public @NotNull FormattingModel createModel(final @NotNull FormattingContext formattingContext) {
    CodeStyleSettings settings = formattingContext.getCodeStyleSettings();
    // One helper is created per model, and every block in this tree shares it through the root
    // block.
    final var helper =  new RbsFormattingHelper(settings, formattingContext);
    // The root gets no indent and no wrap; indents for deeper blocks come from the indent
    // processor as the tree expands.
    RbsBlock rootBlock = new RbsBlock(formattingContext.getNode(), Indent.getNoneIndent(), null, helper);

    final PsiFile file = formattingContext.getContainingFile();
    // The model is tied to the containing file's project and file type, not to the node's own
    // range.
    return new DocumentBasedFormattingModel(rootBlock, file.getProject(), settings, file.getFileType(), file);
  }
}
