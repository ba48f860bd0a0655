/*
 * Bundles the RBS indent, spacing and wrap processors on top of the Ruby formatting helper base
 * and exposes them to the blocks. Each processor is built once per helper from the base class's
 * common settings, so all blocks sharing a helper see the same processor instances.
 */
package com.intellij.ruby.rbs.common.formatter.processors;

import com.intellij.formatting.FormattingContext;
import com.intellij.psi.codeStyle.CodeStyleSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.lang.formatter.processors.RubyFormattingHelperBase;

public final class RbsFormattingHelper extends RubyFormattingHelperBase {
  /**
   * Field initializers run after the super constructor returns, so getCommonSettings is only
   * called once the base class has been set up from the settings and context.
   */
  private final @NotNull RbsIndentProcessor myIndentProcessor = new RbsIndentProcessor(getCommonSettings());
  private final @NotNull RbsSpacingProcessor mySpacingProcessor = new RbsSpacingProcessor(getCommonSettings());
  private final @NotNull RbsWrapProcessor myWrapProcessor = new RbsWrapProcessor(getCommonSettings());

  public RbsFormattingHelper(@NotNull CodeStyleSettings codeStyleSettings, @NotNull FormattingContext formattingContext) {
    super(codeStyleSettings, formattingContext);
  }

  public @NotNull RbsIndentProcessor getIndentProcessor() {
    return myIndentProcessor;
  }

  public @NotNull RbsSpacingProcessor getSpacingProcessor() {
    return mySpacingProcessor;
  }

  public @NotNull RbsWrapProcessor getWrapProcessor() {
    return myWrapProcessor;
  }
}
