// The host's part, and no more: the platform is not served here, so this class loads META-INF/plugin.xml as
// the platform would, creates each registered class by its name and runs the module's jobs on .rbs files.
package com.intellij.ruby.rbs.example;

import com.intellij.formatting.FormattingModelBuilder;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.cacheBuilder.DefaultWordsScanner;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.extensions.Extensions;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.SingleRootFileViewProvider;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.codeStyle.FileIndentOptionsProvider;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;
import com.intellij.psi.impl.DebugUtil;
import com.intellij.ruby.rbs.common.psi.RbsPsiFile;
import com.intellij.ruby.rbs.common.psi.RbsPsiRecursiveVisitor;
import com.intellij.ruby.rbs.common.psi.api.*;
import com.intellij.testFramework.LightVirtualFile;
import com.intellij.util.KeyedLazyInstanceImpl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.RubyLanguage;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds the registries that load fills from the descriptor. The public methods afterwards only
 * read them, plus the parser definitions that load adds to LanguageParserDefinitions, so one
 * loaded instance serves any number of files.
 */
public final class RbsExample {
  /**
   * The single project handed to every parser definition, lexer, file view provider and indent
   * options provider, for all the files this host handles.
   */
  public final Project project = new Project() {};
  /**
   * Keyed by extension without its dot, as split from the descriptor's extensions attribute; a
   * later fileType that names the same extension replaces the earlier entry. Its values are also
   * the only place language() finds languages.
   */
  private final Map<String, LanguageFileType> myFileTypesByExtension = new HashMap<>();
  /**
   * Keyed by the cacheBuilder element's fileType attribute, which getWordsScanner matches against
   * LanguageFileType.getName(), so the two strings must be equal for a words section to appear.
   */
  private final Map<String, DefaultWordsScanner> myWordsScanners = new HashMap<>();
  private final Map<Language, FormattingModelBuilder> myFormatters = new HashMap<>();
  private final List<LanguageCodeStyleSettingsProvider> myCodeStyleProviders = new ArrayList<>();
  private final List<FileIndentOptionsProvider> myIndentOptionsProviders = new ArrayList<>();

  /**
   * Reads the plug-in descriptor from the class path and registers what it names.
   */
  public static @NotNull RbsExample load() throws Exception {
    // Extension points are registered in a first pass over all extensionPoints elements, before
    // any extension. The order of the two sections in the XML therefore does not matter to the
    // default branch of register, which fails for an undeclared point.
    RbsExample host = new RbsExample();
    try (InputStream in = RbsExample.class.getClassLoader().getResourceAsStream("META-INF/plugin.xml")) {
      // getResourceAsStream answers null rather than throwing when the resource is absent.
      if (in == null) throw new IllegalStateException("META-INF/plugin.xml is not on the class path");
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      // Only direct children of the root are scanned, so extensionPoints and extensions elements
      // nested deeper are not read.
      for (Element point : children(root, "extensionPoints")) {
        for (Element ep : children(point, "extensionPoint")) Extensions.registerExtensionPoint(ep.getAttribute("qualifiedName"));
      }
      for (Element extensions : children(root, "extensions")) {
        // Every element child is registered, whatever its tag, with the namespace taken from its
        // enclosing extensions element.
        for (Element extension : children(extensions, null)) host.register(extensions.getAttribute("defaultExtensionNs"), extension);
      }
    }
    return host;
  }

  /**
   * Dispatches on the tag name. The lang.parserDefinition and lang.formatter cases resolve their
   * language through the file types registered so far, so in document order a fileType element
   * must come before them, or load fails with Unknown language.
   */
  private void register(String namespace, Element e) throws Exception {
    switch (e.getTagName()) {
      case "fileType" -> {
        // The file type is the value of a static field of the implementation class, read with
        // get(null); it is not constructed, so all of its extensions share that one instance.
        LanguageFileType fileType = (LanguageFileType)Class.forName(e.getAttribute("implementationClass"))
          .getField(e.getAttribute("fieldName")).get(null);
        // An extensions attribute of a;b maps both a and b to the same file type.
        for (String extension : e.getAttribute("extensions").split(";")) myFileTypesByExtension.put(extension, fileType);
      }
      case "lang.parserDefinition" ->
        LanguageParserDefinitions.INSTANCE.addExplicitExtension(language(e), create(e.getAttribute("implementationClass")));
      case "lang.formatter" -> myFormatters.put(language(e), create(e.getAttribute("implementationClass")));
      case "langCodeStyleSettingsProvider" -> myCodeStyleProviders.add(create(e.getAttribute("implementation")));
      case "fileIndentOptionsProvider" -> myIndentOptionsProviders.add(create(e.getAttribute("implementation")));
      // Keyed by the file type's name string, not by the type object.
      case "cacheBuilder" -> myWordsScanners.put(e.getAttribute("fileType"), create(e.getAttribute("wordsScannerClass")));
      default -> {
        // An extension of a declared point, such as a type signature serializer of another module.
        String epName = namespace + "." + e.getTagName();
        if (Extensions.getPoint(epName) == null) throw new IllegalStateException("Unknown extension: " + epName);
        // The implementation is created by the supplier, not here, and is keyed by the forClass
        // attribute.
        Extensions.registerExtension(epName, new KeyedLazyInstanceImpl<>(e.getAttribute("forClass"),
                                                                         () -> create(e.getAttribute("implementationClass"))));
      }
    }
  }

  private @NotNull Language language(Element e) {
    // Searches the registered file types' languages for the first whose ID equals the attribute;
    // extensions sharing a type yield the same language more than once, which findFirst tolerates.
    String id = e.getAttribute("language");
    return myFileTypesByExtension.values().stream().map(LanguageFileType::getLanguage)
      .filter(language -> language.getID().equals(id)).findFirst()
      .orElseThrow(() -> new IllegalStateException("Unknown language: " + id));
  }

  /**
   * Creates a registered class by name, as the host does, package-private ones included.
   */
  @SuppressWarnings("unchecked")
  private static <T> T create(String className) {
    try {
      // Only a no-argument constructor is looked up; a class without one fails with
      // NoSuchMethodException, which is handled below.
      Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
      // Lets a package-private or private constructor be called from this package.
      constructor.setAccessible(true);
      return (T)constructor.newInstance();
    }
    catch (ReflectiveOperationException e) {
      // Every reflective failure, including an exception thrown by the constructor itself, becomes
      // an IllegalStateException naming the class.
      throw new IllegalStateException("Cannot create " + className, e);
    }
  }

  private static List<Element> children(Element parent, @Nullable String tag) {
    // Direct element children only, in document order; text, comments and deeper descendants are
    // skipped, and a null tag accepts every element.
    List<Element> result = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element e && (tag == null || e.getTagName().equals(tag))) result.add(e);
    }
    return result;
  }

  /**
   * The registered file type for a file name, by its extension, or null.
   */
  public @Nullable LanguageFileType getFileType(@NotNull String fileName) {
    // lastIndexOf takes the last dot, so archive.tar.gz looks up gz; a name with no dot has no
    // file type.
    int dot = fileName.lastIndexOf('.');
    return dot < 0 ? null : myFileTypesByExtension.get(fileName.substring(dot + 1));
  }

  public @NotNull LightVirtualFile createVirtualFile(@NotNull String fileName, @NotNull CharSequence text) {
    // The file type passed here is null when the name's extension is unregistered.
    return new LightVirtualFile(fileName, getFileType(fileName), text);
  }

  public @NotNull PsiFile parse(@NotNull String fileName, @NotNull CharSequence text) {
    LanguageFileType fileType = getFileType(fileName);
    // Checked first because the parser definition is found through the file type's language.
    if (fileType == null) throw new IllegalArgumentException("No registered file type for " + fileName);
    ParserDefinition definition = LanguageParserDefinitions.INSTANCE.forLanguage(fileType.getLanguage());
    return definition.createFile(new SingleRootFileViewProvider(project, createVirtualFile(fileName, text)));
  }

  public @NotNull Lexer createLexer(@NotNull LanguageFileType fileType) {
    // The lexer comes from the parser definition that load registered for the file type's
    // language.
    return LanguageParserDefinitions.INSTANCE.forLanguage(fileType.getLanguage()).createLexer(project);
  }

  public @Nullable DefaultWordsScanner getWordsScanner(@NotNull LanguageFileType fileType) {
    // Null when no cacheBuilder names this file type; printWords then prints nothing.
    return myWordsScanners.get(fileType.getName());
  }

  /**
   * Code style settings with the registered providers' defaults, and the Ruby plug-in's indent options
   * (indent 2), which the Ruby plug-in would register.
   */
  public @NotNull CodeStyleSettings createCodeStyleSettings() {
    CodeStyleSettings settings = new CodeStyleSettings();
    // Each provider installs its language's default common settings.
    for (LanguageCodeStyleSettingsProvider provider : myCodeStyleProviders) {
      settings.setCommonSettings(provider.getLanguage(), provider.getDefaultCommonSettings());
    }
    // Set after the providers, so no provider default can override these Ruby values; all three
    // are 2.
    CommonCodeStyleSettings.IndentOptions ruby = settings.getLanguageIndentOptions(RubyLanguage.INSTANCE);
    ruby.INDENT_SIZE = 2;
    ruby.CONTINUATION_INDENT_SIZE = 2;
    ruby.TAB_SIZE = 2;
    return settings;
  }

  /**
   * The file's indent options: the first registered provider that answers, else its language's own.
   */
  public @NotNull CommonCodeStyleSettings.IndentOptions getIndentOptions(@NotNull PsiFile file, @NotNull CodeStyleSettings settings) {
    // Providers are asked in registration order, and the first non-null answer wins even if a
    // later provider would also answer.
    for (FileIndentOptionsProvider provider : myIndentOptionsProviders) {
      CommonCodeStyleSettings.IndentOptions options =
        provider.getIndentOptions(project, settings, file.getViewProvider().getVirtualFile());
      if (options != null) return options;
    }
    // The language's own indent options from the same settings; for Ruby files and settings from
    // createCodeStyleSettings, these are the 2-space options.
    return settings.getLanguageIndentOptions(file.getLanguage());
  }

  public @NotNull String format(@NotNull PsiFile file) {
    // Fresh settings for each call; the formatting model builder is the one registered for the
    // file's language.
    CodeStyleSettings settings = createCodeStyleSettings();
    return RbsFormatter.format(file, settings, getIndentOptions(file, settings), myFormatters.get(file.getLanguage()));
  }

  public static void main(String[] args) throws Exception {
    RbsExample host = load();
    for (String arg : args) {
      String text;
      try {
        // Path.of can throw InvalidPathException, and readString throws on bytes that are not
        // UTF-8. Both are caught below, and the argument is skipped.
        text = Files.readString(Path.of(arg));
      }
      catch (IOException | RuntimeException e) {
        System.out.println(arg + ": cannot read the file (" + e.getMessage() + ")");
        continue;
      }
      // The file type comes from the whole argument, so its extension is whatever follows the last
      // dot.
      LanguageFileType fileType = host.getFileType(arg);
      if (fileType == null) {
        System.out.println(arg + ": no registered file type claims this file");
        continue;
      }
      System.out.println("== " + arg);
      System.out.println("file type: " + fileType.getName() + " (" + fileType.getDescription() + "), icon: " +
                         (fileType.getIcon() != null));
      host.printTokens(fileType, text);
      host.printWords(fileType, text);
      // Only the file name, without directories, is given to the virtual file.
      PsiFile file = host.parse(Path.of(arg).getFileName().toString(), text);
      System.out.println("-- tree");
      System.out.print(DebugUtil.psiToString(file, false));
      System.out.println("-- declarations");
      printDeclarations(file);
      System.out.println("-- formatted");
      System.out.print(host.format(file));
    }
  }

  private void printTokens(LanguageFileType fileType, String text) {
    System.out.println("-- tokens");
    Lexer lexer = createLexer(fileType);
    StringBuilder line = new StringBuilder();
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      String tokenText = text.substring(lexer.getTokenStart(), lexer.getTokenEnd());
      // Whitespace-only tokens are left out of the listing.
      if (tokenText.isBlank()) continue;
      line.append(lexer.getTokenType()).append(" '").append(tokenText).append("'  ");
      // The line is flushed once it passes 100 characters, so a printed line can exceed 100 by its
      // last entry: at 95 characters, an entry of 20 makes 115 before the flush.
      if (line.length() > 100) {
        System.out.println(line.toString().stripTrailing());
        line.setLength(0);
      }
    }
    // Prints what remains after the last flush, if anything.
    if (!line.isEmpty()) System.out.println(line.toString().stripTrailing());
  }

  private void printWords(LanguageFileType fileType, String text) {
    DefaultWordsScanner scanner = getWordsScanner(fileType);
    if (scanner == null) return;
    StringBuilder words = new StringBuilder("-- words\n");
    // Returning true asks the scanner for the next word, so every word of the text is listed with
    // its kind and its range of the base text.
    scanner.processWords(text, word -> {
      words.append(word.getKind()).append(':').append(word.getBaseText(), word.getStart(), word.getEnd()).append(' ');
      return true;
    });
    System.out.println(words.toString().stripTrailing());
  }

  /**
   * One line a declaration, in source order, with what the module's model answers for it.
   */
  public static void printDeclarations(@NotNull PsiFile file) {
    // describe runs before super.visitElement descends, so each declaration's line comes before
    // those of the elements inside it, in source order.
    file.accept(new RbsPsiRecursiveVisitor() {
      @Override
      public void visitElement(@NotNull PsiElement element) {
        String line = describe(element);
        if (line != null) System.out.println(line);
        super.visitElement(element);
      }
    });
    // The primary declaration is asked only of the module's own file class; any other PsiFile gets
    // no such line.
    if (file instanceof RbsPsiFile rbsFile) {
      RbsQualifiedNameDeclarationElement primary = rbsFile.getPrimaryDeclaration();
      System.out.println("primary declaration: " + (primary == null ? "none" : primary.getFqn()));
    }
  }

  public static @Nullable String describe(@NotNull PsiElement element) {
    // A case matches by type, and the first match wins. Every element not of these types gives
    // null and prints nothing.
    return switch (element) {
      case RbsClassDeclaration c -> "class " + c.getFqn() + typeParameters(c) +
                                    (c.getSuperclassName() == null ? "" : " < " + c.getSuperclassName() +
                                                                          c.getSuperclassTypeArgumentSignatures());
      case RbsModuleDeclaration m -> "module " + m.getFqn() + typeParameters(m) +
                                     (m.getModuleSelfTypes().isEmpty() ? "" : " : " + m.getModuleSelfTypes());
      case RbsInterfaceDeclaration i -> "interface " + i.getFqn() + typeParameters(i);
      case RbsClassAliasDeclaration a -> "class alias " + a.getFqn() + " = " + a.getTargetClassName();
      case RbsModuleAliasDeclaration a -> "module alias " + a.getFqn() + " = " + a.getTargetModuleName();
      case RbsTypeDeclaration t -> "type " + t.getFqn() + " = " + t.getTypeSignature();
      case RbsConstantDeclaration c -> "constant " + c.getFqn() + ": " + c.getTypeSignature();
      case RbsGlobalDeclaration g -> "global " + g.getName() + ": " + g.getTypeSignature();
      case RbsMethodDeclaration m -> "def " + m.getName() + " " + m.getVisibility() + " " + m.getDeclarationTypes() +
                                     (m.isOverloaded() ? " overloaded" : "") + ": " + m.getMethodTypeSignatures();
      case RbsAttributeDeclaration a -> a.getAttributeType() + " " + a.getName() + " " + a.getVisibility() + " " +
                                        a.getDeclarationType() + (a.isOverridesAttributeVariable()
                                                                  ? " (" + a.getAttributeVariableName() + ")" : "") +
                                        ": " + a.getTypeSignature();
      case RbsVariableDeclaration v -> v.getVariableType() + " " + v.getName() + " " + v.getDeclarationType() + ": " +
                                       v.getTypeSignature();
      case RbsModuleInclusionCall c -> c.getInclusionCallType() + " " + c.getIncludedModuleText() + " (name " +
                                       c.getIncludedModuleName() + ") " + c.getIncludedModuleArguments();
      case RbsAliasDeclaration a -> "alias " + a.getAliasMethodName() + " " + a.getTargetMethodName() + " " +
                                    a.getDeclarationType();
      case RbsUseClause u -> "use " + u.getClauseType();
      default -> null;
    };
  }

  private static String typeParameters(RbsContainerDeclaration container) {
    List<String> parameters = new ArrayList<>();
    // Null entries in the list are skipped rather than printed.
    for (var parameter : container.getTypeParameters()) {
      if (parameter == null) continue;
      parameters.add((parameter.isUnchecked() ? "unchecked " : "") + parameter.variance() + " " + parameter.name() +
                     (parameter.upperBound() == null ? "" : " < " + parameter.upperBound()) +
                     (parameter.defaultType() == null ? "" : " = " + parameter.defaultType()));
    }
    // An empty list gives an empty string, so no brackets appear; otherwise List.toString joins
    // the entries, so two entries A and B give [A, B].
    return parameters.isEmpty() ? "" : parameters.toString();
  }
}
