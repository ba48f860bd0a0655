/*
 * Maps debug names to RBS element types. Declaration and member names resolve to shared
 * singletons, the comment name and the listed lexer token names get a fresh reparseable token
 * type, and any other name falls back to a plain RbsElementType. RBS_FILE is the file-level root
 * type.
 */
package com.intellij.ruby.rbs.common.psi.tree;

import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.ruby.rbs.common.RbsLanguage;

import org.jetbrains.annotations.NotNull;

public final class RbsElementTypes {
  public static final IFileElementType RBS_FILE = new IFileElementType("RBS_FILE", RbsLanguage.getInstance());

  private RbsElementTypes() {
    // not to be instantiated
  }

  /**
   * For example, createElementType("RBS_CLASS_DECL") returns
   * RbsClassDeclarationElementType.INSTANCE on every call, while createElementType("foo") builds a
   * new RbsElementType named foo each time.
   */
  public static @NotNull IElementType createElementType(@NotNull String name) {
    return switch (name) {
      // Three names are matched by literal rather than by a NAME constant, so if the caller's name
      // changes and the literal does not, that name drops to the default branch.
      case "RBS_TYPE_DECL" -> RbsTypeDeclarationElementType.INSTANCE;
      case RbsConstantDeclarationElementType.NAME -> RbsConstantDeclarationElementType.INSTANCE;
      case RbsGlobalDeclarationElementType.NAME -> RbsGlobalDeclarationElementType.INSTANCE;
      case RbsInterfaceDeclarationElementType.NAME -> RbsInterfaceDeclarationElementType.INSTANCE;
      case RbsModuleDeclarationElementType.NAME -> RbsModuleDeclarationElementType.INSTANCE;
      case RbsClassDeclarationElementType.NAME -> RbsClassDeclarationElementType.INSTANCE;
      case RbsMethodDeclarationElementType.NAME -> RbsMethodDeclarationElementType.INSTANCE;
      case RbsIncludeCallElementType.NAME -> RbsIncludeCallElementType.INSTANCE;
      case RbsAliasDeclarationElementType.NAME -> RbsAliasDeclarationElementType.INSTANCE;
      case RbsExtendCallElementType.NAME -> RbsExtendCallElementType.INSTANCE;
      case RbsPrependCallElementType.NAME -> RbsPrependCallElementType.INSTANCE;
      case "RBS_VAR_TYPE_MEMBER" -> RbsVariableDeclarationElementType.INSTANCE;
      case RbsAttributeDeclarationElementType.NAME -> RbsAttributeDeclarationElementType.INSTANCE;
      case "RBS_USE_CLS" -> RbsUseClauseElementType.INSTANCE;
      case RbsClassAliasDeclarationElementType.NAME -> RbsClassAliasDeclarationElementType.INSTANCE;
      case RbsModuleAliasDeclarationElementType.NAME -> RbsModuleAliasDeclarationElementType.INSTANCE;
      // Unlike the singleton cases, this branch and the two that follow allocate a new instance on
      // each call, so two calls with the same name yield distinct objects.
      case "#comment" -> new RbsReparseableCommentTokenType(name);
      case "TLIDENT",
           "TQUOTEDIDENT",
           "TLKEYWORD",
           "TLKEYWORD_Q_E",
           "TUNDERSCOREIDENT",
           "TINTERFACEIDENT",
           "TIVAR",
           "TCLASSVAR",
           "TGLOBALIDENT",
           "TUIDENT",
           "TUKEYWORD",
           "TUKEYWORD_Q_E",
           "TNAMESPACE",
           "TSTRING",
           "TANNOTATION",
           "integer",
           "method_name",
           "symbol"
        -> new RbsReparseableLexerConfirmedTokenType(name);
      default -> new RbsElementType(name);
    };
  }
}
