/*
 * Builds the type signature for one RBS simple type from its child tokens. getTypeSignature wraps
 * the plain signature in an optional one when the type ends with a question-mark token.
 * getNonOptionalTypeSignature tries each syntactic form in a fixed order and throws if none
 * matches. A qualified name is first looked up among the type parameters of the enclosing method
 * type, then the type alias, then the container, but the container only in instance context.
 * Otherwise it becomes a name reference resolved against the file's use clauses and the enclosing
 * container's Fqn.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.model.psi.PsiSymbolReference;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.api.RbsAttributeDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsClassName;
import com.intellij.ruby.rbs.common.psi.api.RbsContainerDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsDefaultType;
import com.intellij.ruby.rbs.common.psi.api.RbsExtendCall;
import com.intellij.ruby.rbs.common.psi.api.RbsGenericsBound;
import com.intellij.ruby.rbs.common.psi.api.RbsMethodDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleInclusionCallElement;
import com.intellij.ruby.rbs.common.psi.api.RbsModuleSelfType;
import com.intellij.ruby.rbs.common.psi.api.RbsSimpleType;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeDeclarationElement;
import com.intellij.ruby.rbs.common.psi.api.RbsTypeElement;
import com.intellij.ruby.rbs.common.psi.api.RbsVariableDeclarationElement;
import com.intellij.ruby.rbs.common.psi.data.RbsBooleanLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsDeclarationType;
import com.intellij.ruby.rbs.common.psi.data.RbsIntegerLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsNilLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsOptionalTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsProcTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsQualifiedNameReferenceSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsRecordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsSingletonTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsStringLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsSymbolLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTupleTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsTypeVariableReferenceSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsUseClauseType;
import com.intellij.ruby.rbs.common.psi.data.RbsVariableType;
import com.intellij.ruby.rbs.common.psi.impl.RbsSuperClassImpl;
import com.intellij.ruby.rbs.common.psi.impl.RbsTypeImpl;
import com.intellij.ruby.rbs.common.psi.util.RbsPsiUtil;
import com.intellij.ruby.rbs.common.util.Fqn;
import com.intellij.util.ObjectUtils;
import com.intellij.util.containers.ContainerUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;
import org.jetbrains.plugins.ruby.model.psi.reference.PsiOwnSymbolReferenceProvider;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KCOLON;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KLBRACKET;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KQUESTION;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KSINGLETON;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_TINTEGER;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_TSTRING;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_TSYMBOL;
import static com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets.RBS_KEYWORDS;
import static com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets.RBS_OPEN_QUOTES;

@SuppressWarnings("UnstableApiUsage")
public abstract class RbsSimpleTypeMixin extends RbsTypeImpl implements RbsSimpleType {
  protected RbsSimpleTypeMixin(@NotNull ASTNode node) {
    super(node);
  }

  public @Nullable PsiElement getInteger() {
    return findChildByType(RBS_TINTEGER);
  }

  @Override
  public @Nullable PsiElement getKeyword() {
    return findChildByType(RBS_KEYWORDS);
  }

  public @NotNull @Unmodifiable Collection<? extends @NotNull PsiSymbolReference> getOwnReferences() {
    return PsiOwnSymbolReferenceProvider.getReferencesOrEmptyCollection(this);
  }

  /**
   * A colon before a string token marks a quoted symbol such as :"foo", so in that case the string
   * token belongs to getSymbol and this returns null.
   */
  public @Nullable PsiElement getString() {
    return findChildByType(RBS_KCOLON) == null ? findChildByType(RBS_TSTRING) : null;
  }

  /**
   * Without a colon the symbol token is returned, whose text still carries its leading colon; with
   * a colon the quoted string after it is returned instead.
   */
  public @Nullable PsiElement getSymbol() {
    return findChildByType(RBS_KCOLON) == null ? findChildByType(RBS_TSYMBOL) : findChildByType(RBS_TSTRING);
  }

  @Override
  public @NotNull RbsTypeSignature getTypeSignature() {
    final var nonOptionalTypeSignature = getNonOptionalTypeSignature();
    return isOptional() ? new RbsOptionalTypeSignature(nonOptionalTypeSignature) : nonOptionalTypeSignature;
  }

  /**
   * Each ancestor kind is searched independently and the first kind found in this fixed order
   * decides, so an enclosing attribute declaration wins over any method declaration, whichever is
   * nearer.
   */
  public boolean isInstanceContext() {
    final var attributeDeclaration = PsiTreeUtil.getParentOfType(this, RbsAttributeDeclarationElement.class);
    if (attributeDeclaration != null) {
      return attributeDeclaration.getDeclarationType() == RbsDeclarationType.INSTANCE_DECLARATION;
    }

    final var methodDeclaration = PsiTreeUtil.getParentOfType(this, RbsMethodDeclarationElement.class);
    if (methodDeclaration != null) {
      // Only a declaration set of exactly the instance kind counts, so a set holding the instance
      // kind plus any other yields false.
      return methodDeclaration.getDeclarationTypes().equals(Set.of(RbsDeclarationType.INSTANCE_DECLARATION));
    }

    final var moduleInclusionCall = PsiTreeUtil.getParentOfType(this, RbsModuleInclusionCallElement.class);
    if (moduleInclusionCall != null) {
      // Every module inclusion call except an extend call is treated as instance context.
      return !(moduleInclusionCall instanceof RbsExtendCall);
    }

    final var selfType = PsiTreeUtil.getParentOfType(this, RbsModuleSelfType.class);
    if (selfType != null) {
      return true;
    }

    final var superclass = PsiTreeUtil.getParentOfType(this, RbsSuperClassImpl.class);
    if (superclass != null) {
      return true;
    }

    final var genericsBound = PsiTreeUtil.getParentOfType(this, RbsGenericsBound.class);
    if (genericsBound != null) {
      return true;
    }

    final var defaultType = PsiTreeUtil.getParentOfType(this, RbsDefaultType.class);
    if (defaultType != null) {
      return true;
    }

    final var variableDeclaration = PsiTreeUtil.getParentOfType(this, RbsVariableDeclarationElement.class);
    if (variableDeclaration != null) {
      // Both checks are required, so an instance-level declaration of a non-instance variable
      // yields false.
      return variableDeclaration.getDeclarationType() == RbsDeclarationType.INSTANCE_DECLARATION &&
             variableDeclaration.getVariableType() == RbsVariableType.INSTANCE_VARIABLE;
    }

    // With no recognised ancestor, container type parameters are not matched in
    // getQualifiedNameTypeSignature and the name resolves as a plain reference.
    return false;
  }

  @Override
  public boolean isOptional() {
    // Only the last child is checked, so a question mark anywhere else in the type does not make
    // it optional.
    return PsiUtilCore.getElementType(getLastChild()) == RBS_KQUESTION;
  }

  @Override
  public boolean isSingleton() {
    return findChildByType(RBS_KSINGLETON) != null;
  }

  @Override
  public boolean isString() {
    return findChildByType(RBS_KCOLON) == null && findChildByType(RBS_OPEN_QUOTES) != null;
  }

  public boolean isSymbol() {
    return findChildByType(RBS_KCOLON) != null || findChildByType(RBS_TSYMBOL) != null;
  }

  @Override
  public boolean isTuple() {
    // Brackets after a qualified name hold type arguments, as
    // createQualifiedNameReferenceSignature maps them, so only brackets without a name form a
    // tuple.
    return getQualifiedName() == null && findChildByType(RBS_KLBRACKET) != null;
  }

  /**
   * The checks run in a fixed order and the first match wins; a form that no check recognises ends
   * in the UnsupportedOperationException below.
   */
  private @NotNull RbsTypeSignature getNonOptionalTypeSignature() {
    if (isSingleton()) {
      final var className = getClassName();
      // A singleton type with no class name child falls back to the untyped keyword signature
      // rather than failing.
      if (className == null) return RbsKeywordTypeSignature.UNTYPED;
      return new RbsSingletonTypeSignature(createQualifiedNameReferenceSignature(this, className.getStrippedText()));
    }

    if (getProcType() != null) {
      return getProcType().getTypeSignature();
    }

    if (getQualifiedName() != null) {
      return getQualifiedNameTypeSignature(getQualifiedName().getStrippedText());
    }

    if (getRecordType() != null) {
      return getRecordType().getTypeSignature();
    }

    if (isTuple()) {
      return new RbsTupleTypeSignature(ContainerUtil.map(getTypeListElements(), RbsTypeElement::getTypeSignature));
    }

    if (getType() != null) {
      return getType().getTypeSignature();
    }

    final PsiElement keyword = getKeyword();
    if (keyword != null) {
      // Named keyword signatures are tried first; only keywords unknown to forName reach the
      // literal switch below.
      final @Nullable RbsKeywordTypeSignature byKeywordSignature = RbsKeywordTypeSignature.forName(keyword.getText());
      if (byKeywordSignature != null) {
        return byKeywordSignature;
      }

      final var keywordLiteral = switch (keyword.getText()) {
        case "true" -> new RbsBooleanLiteralSignature(true);
        case "false" -> new RbsBooleanLiteralSignature(false);
        case "nil" -> RbsNilLiteralSignature.INSTANCE;
        // The text self? is matched as a whole keyword token and wrapped as optional self,
        // separate from the isOptional check.
        case "self?" -> new RbsOptionalTypeSignature(RbsKeywordTypeSignature.SELF);
        default -> null;
      };
      if (keywordLiteral != null) {
        return keywordLiteral;
      }
    }

    final var integer = getInteger();
    if (integer != null) {
      // Underscore separators are removed before parsing, so 1_000 becomes 1000; BigInteger keeps
      // large literals from overflowing.
      return new RbsIntegerLiteralSignature(new BigInteger(integer.getText().replaceAll("_", "")));
    }

    if (isString()) {
      final var string = getString();
      // A missing string token yields an empty literal instead of null.
      return new RbsStringLiteralSignature(string != null ? string.getText() : "");
    }

    if (isSymbol()) {
      final var symbol = getSymbol();
      // A bare symbol token such as :foo loses its leading colon and becomes foo; a quoted symbol
      // uses the string token's text unchanged.
      if (symbol != null && PsiUtilCore.getElementType(symbol) == RBS_TSYMBOL) {
        return new RbsSymbolLiteralSignature(StringUtil.trimStart(symbol.getText(), ":"));
      }
      return new RbsSymbolLiteralSignature(symbol != null ? symbol.getText() : "");
    }

    // Reached only when no earlier form matched, which the parser's grammar for simple types is
    // expected to rule out.
    throw new UnsupportedOperationException(String.format("Unrecognised type: %s{text='%s'}", getClass(), getText()));
  }

  @SuppressWarnings("UnqualifiedFieldAccess")
  private @NotNull RbsTypeSignature getQualifiedNameTypeSignature(@NotNull String qualifiedName) {
    final RbsMethodTypeMixin methodType = PsiTreeUtil.getParentOfType(this, RbsMethodTypeMixin.class);
    if (methodType != null) {
      int index = ContainerUtil.indexOf(methodType.getTypeParamIdentifiers(),
                                        x -> x != null && x.getText().equals(qualifiedName)
      );
      if (index >= 0) {
        return new RbsTypeVariableReferenceSignature(
          RbsTypeVariableReferenceSignature.ReferenceType.METHOD_VARIABLE,
          qualifiedName,
          index
        );
      }
    }

    final RbsTypeDeclarationElement typeAliasDeclaration =
      PsiTreeUtil.getParentOfType(this, RbsTypeDeclarationElement.class);
    if (typeAliasDeclaration != null) {
      int index = ContainerUtil.indexOf(typeAliasDeclaration.getModuleTypeParamIdentifiers(),
                                        x -> x != null && x.getText().equals(qualifiedName)
      );
      if (index >= 0) {
        return new RbsTypeVariableReferenceSignature(
          RbsTypeVariableReferenceSignature.ReferenceType.TYPE_ALIAS_VARIABLE,
          qualifiedName,
          index
        );
      }
    }

    final RbsContainerDeclarationElement containerDeclaration =
      PsiTreeUtil.getParentOfType(this, RbsContainerDeclarationElement.class);
    // Container parameters are matched only in instance context, so in a singleton context a name
    // equal to a class type parameter falls through to an ordinary name reference.
    if (containerDeclaration != null && isInstanceContext()) {
      int index = ContainerUtil.indexOf(containerDeclaration.getModuleTypeParamIdentifiers(),
                                        x -> x != null && x.getText().equals(qualifiedName)
      );
      if (index >= 0) {
        return new RbsTypeVariableReferenceSignature(
          RbsTypeVariableReferenceSignature.ReferenceType.CONTAINER_VARIABLE,
          qualifiedName,
          index
        );
      }
    }

    return createQualifiedNameReferenceSignature(this, qualifiedName);
  }

  /**
   * Splits the name at the first double colon into a head and a suffix, so Foo::Bar::Baz gives
   * head Foo and suffix Bar::Baz. The first alias or import whose name equals the head replaces
   * it, with the suffix appended. Otherwise a reference is built from the wildcard use clauses and
   * the container Fqn, leaving resolution to the signature.
   */
  private static @NotNull RbsTypeSignature createQualifiedNameReferenceSignature(
    @NotNull RbsSimpleTypeMixin element,
    @NotNull String qualifiedName
  ) {
    List<RbsUseClauseType.Wildcard> useClauses = new ArrayList<>();
    // Type arguments are the bracketed type list, so Array[Integer] carries one argument
    // signature.
    List<RbsTypeSignature> typeArgumentSignatures =
      ContainerUtil.map(element.getTypeListElements(), RbsTypeElement::getTypeSignature);
    // substringBefore gives null when there is no double colon, and the whole name is then used as
    // the head.
    final String name = ObjectUtils.coalesce(StringUtil.substringBefore(qualifiedName, "::"), qualifiedName);
    final @Nullable String suffix = StringUtil.substringAfter(qualifiedName, "::");
    for (RbsUseClauseType type : RbsPsiUtil.getUseClauseTypes(element)) {
      // With use A::B as C, the name C::D resolves to A::B::D.
      if (type instanceof RbsUseClauseType.Alias(Fqn fqn, String aliasName) && name.equals(aliasName)) {
        final Fqn finalFqn = suffix != null ? Fqn.concat(fqn, suffix) : fqn;
        return new RbsQualifiedNameReferenceSignature(finalFqn, typeArgumentSignatures);
      }
      else if (type instanceof RbsUseClauseType.Import(Fqn fqn) && name.equals(fqn.split().getName())) {
        final Fqn finalFqn = suffix != null ? Fqn.concat(fqn, suffix) : fqn;
        return new RbsQualifiedNameReferenceSignature(finalFqn, typeArgumentSignatures);
      }
      else if (type instanceof RbsUseClauseType.Wildcard wildcard) {
        useClauses.add(wildcard);
      }
    }

    final RbsContainerDeclarationElement containerDeclaration =
      PsiTreeUtil.getParentOfType(element, RbsContainerDeclarationElement.class);
    // Fqn.INVALID marks a type outside any container and is compared by identity below.
    final Fqn containerFqn = containerDeclaration != null ? containerDeclaration.getFqn() : Fqn.INVALID;

    // A name starting with a double colon is absolute and so is its own Fqn, as is any name with
    // neither wildcard clauses nor an enclosing container to resolve against.
    if ((useClauses.isEmpty() && containerFqn == Fqn.INVALID) || qualifiedName.startsWith("::")) {
      return new RbsQualifiedNameReferenceSignature(Fqn.of(qualifiedName), typeArgumentSignatures);
    }

    return new RbsQualifiedNameReferenceSignature(useClauses, containerFqn, qualifiedName, typeArgumentSignatures);
  }
}
