// Stand-in for the host platform's class: written from this module's callers, not the real code.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiBuilderImpl;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.PsiElementBase;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.stubs.PsiFileStub;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A file of one language. The text is parsed on first access to the tree, with the parser
 * definition registered for the language.
 */
public abstract class PsiFileBase extends PsiElementBase implements PsiFile {
  private final FileViewProvider myViewProvider;
  private final Language myLanguage;
  private ASTNode myTree;

  protected PsiFileBase(@NotNull FileViewProvider viewProvider, @NotNull Language language) {
    myViewProvider = viewProvider;
    myLanguage = language;
  }

  public @NotNull Language getLanguage() {
    return myLanguage;
  }

  @Override
  public @NotNull FileViewProvider getViewProvider() {
    return myViewProvider;
  }

  @Override
  public @NotNull String getName() {
    return myViewProvider.getVirtualFile().getName();
  }

  @Override
  public @NotNull Project getProject() {
    return myViewProvider.getProject();
  }

  @Override
  public synchronized @NotNull ASTNode getNode() {
    if (myTree == null) {
      ParserDefinition parserDefinition = LanguageParserDefinitions.INSTANCE.forLanguage(myLanguage);
      // This stub throws only on the first tree access, whereas the platform's PsiFileBase throws
      // in its constructor when no parser definition is registered.
      if (parserDefinition == null) {
        throw new IllegalStateException("No parser definition for " + myLanguage);
      }
      Project project = getProject();
      PsiBuilderImpl builder = new PsiBuilderImpl(parserDefinition, parserDefinition.createLexer(project),
                                                  myViewProvider.getContents());
      ASTNode tree = parserDefinition.createParser(project).parse(parserDefinition.getFileNodeType(), builder);
      ((TreeElement)tree).setPsi(this);
      myTree = tree;
    }
    return myTree;
  }

  /**
   * This stub always returns null, while a platform file returns its containing directory.
   */
  @Override
  public @Nullable PsiElement getParent() {
    return null;
  }

  @Override
  public @NotNull PsiFile getContainingFile() {
    return this;
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    visitor.visitFile(this);
  }

  /**
   * No stub tree is ever built here, so this always answers from the AST root.
   */
  public <R> R withGreenStubOrAst(@NotNull Function<? super PsiFileStub<?>, ? extends R> stubProcessor,
                                  @NotNull Function<? super ASTNode, ? extends R> astProcessor) {
    return astProcessor.apply(getNode());
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + ":" + getName();
  }
}
