/*
 * Represents an RBS file and answers two queries from the green stub tree when one is available,
 * or from the AST otherwise. The primary declaration is found by collecting every qualified-name
 * declaration in pre-order on either path and taking the last whose name matches the file name
 * without extension. Use clauses come only from top-level children: direct child stubs that are
 * clauses, or the clauses of each top-level use directive. Both collection paths must keep the
 * same order, or the chosen declaration would depend on which tree was read.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.util.io.FileUtilRt;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.ruby.rbs.common.RbsFileType;
import com.intellij.ruby.rbs.common.RbsLanguage;
import com.intellij.ruby.rbs.common.psi.api.RbsInterfaceDeclaration;
import com.intellij.ruby.rbs.common.psi.api.RbsQualifiedNameDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeDeclaration;
import com.intellij.ruby.rbs.common.psi.api.RbsUseClauseElement;
import com.intellij.ruby.rbs.common.psi.impl.RbsUseDirectiveImpl;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.containers.ContainerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.utils.NamingConventions;

public class RbsPsiFile extends PsiFileBase {
  public RbsPsiFile(@NotNull FileViewProvider viewProvider) {
    super(viewProvider, RbsLanguage.getInstance());
  }

  @Override
  public @NotNull FileType getFileType() {
    return RbsFileType.INSTANCE;
  }

  public @Nullable RbsQualifiedNameDeclarationElement getPrimaryDeclaration() {
    // A name that is blank once the extension is removed returns null before any declaration is
    // collected.
    String filename = FileUtilRt.getNameWithoutExtension(getName());

    if (filename.isBlank()) {
      return null;
    }

    List<RbsQualifiedNameDeclarationElement> declarations = withGreenStubOrAst(
      stub -> getQualifiedNameDeclarations(stub),
      ast -> getQualifiedNameDeclarations(this)
    );

    // When several declarations match, the one latest in pre-order wins, so a later or more deeply
    // nested declaration takes precedence over an earlier or enclosing one.
    return ContainerUtil.findLast(declarations, declaration -> matchesFileName(filename, declaration));
  }

  public @NotNull List<RbsUseClauseElement> getUseClauses() {
    return withGreenStubOrAst(
      stub -> ContainerUtil.filterIsInstance(stub.getChildrenStubs(), RbsUseClauseElement.class),
      ast -> ContainerUtil.flatMap(
        PsiTreeUtil.getChildrenOfTypeAsList(this, RbsUseDirectiveImpl.class),
        RbsUseDirectiveImpl::getUseClsList
      )
    );
  }

  /**
   * Depth-first over stubs: each stub's PSI is added before the declarations of its child stubs,
   * and the result is read-only.
   */
  private static @NotNull List<RbsQualifiedNameDeclarationElement> getQualifiedNameDeclarations(@NotNull StubElement<?> stub) {
    List<RbsQualifiedNameDeclarationElement> declarations = new ArrayList<>();

    PsiElement element = stub.getPsi();

    if (element instanceof RbsQualifiedNameDeclarationElement declaration) {
      declarations.add(declaration);
    }

    for (StubElement<?> childStub : stub.getChildrenStubs()) {
      declarations.addAll(getQualifiedNameDeclarations(childStub));
    }

    return Collections.unmodifiableList(declarations);
  }

  /**
   * AST counterpart of the stub walk, relying on the recursive visitor to descend after each
   * element is checked.
   */
  private static @NotNull List<RbsQualifiedNameDeclarationElement> getQualifiedNameDeclarations(@NotNull PsiElement root) {
    List<RbsQualifiedNameDeclarationElement> declarations = new ArrayList<>();

    root.accept(new RbsPsiRecursiveVisitor() {
      @Override
      public void visitElement(@NotNull PsiElement element) {
        // Pre-order, as on the stub path: a parent is added before its children.
        if (element instanceof RbsQualifiedNameDeclarationElement declaration) {
          declarations.add(declaration);
        }

        super.visitElement(element);
      }
    });

    return Collections.unmodifiableList(declarations);
  }

  private static boolean matchesFileName(String filename, RbsQualifiedNameDeclarationElement declaration) {
    Fqn fqn = declaration.getFqn().split();
    // A declaration with an INVALID Fqn (a broken name) has no name to match.
    if (fqn.getName() == null) return false;

    // Interface names drop their first character before comparison; type declarations then compare
    // the name as is, and all others compare its underscore-case form.
    String name = fqn.getName().substring(declaration instanceof RbsInterfaceDeclaration ? 1 : 0);

    return filename.equals(declaration instanceof RbsTypeDeclaration ? name : NamingConventions.toUnderscoreCase(name));
  }
}
