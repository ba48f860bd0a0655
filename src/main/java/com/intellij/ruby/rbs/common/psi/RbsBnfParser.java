/*
 * Builds the RBS tree from a PsiBuilder's tokens by recursive descent. parse opens the root
 * marker, and file reads items until the end of input. file_item and member choose a rule by
 * lookahead past annotations, through declaration_rule and member_rule, so each rule is tried only
 * where its leading tokens fit. A rule marks, consumes and closes its node; statements close
 * through doneStatement, which attaches the comment binders. A missing part is reported without
 * consuming, and a rule that finds nothing rolls back. Where no rule moves forward, recover turns
 * the tokens up to the next statement start into an error element.
 */
package com.intellij.ruby.rbs.common.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;
import com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.intellij.lang.parser.GeneratedParserUtilBase.*;
import static com.intellij.ruby.rbs.common.psi.RbsParserUtil.*;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.*;

/**
 * The RBS parser, written in the style of a generated one: one static method a rule. Top-level
 * items are direct children of the file, members are direct children of one
 * RBS_DECLARATION_MEMBERS node, and a broken statement becomes an error element after which
 * parsing goes on with the next statement.
 */
public class RbsBnfParser implements PsiParser {
  /**
   * Keyword-name tokens that keyword and keyword_name take as one token, while any other keyword
   * needs a following ':' token.
   */
  private static final TokenSet KEYWORD_LABELS = TokenSet.create(RBS_TLKEYWORD, RBS_TUKEYWORD, RBS_TLKEYWORD_Q_E, RBS_TUKEYWORD_Q_E);
  /**
   * Tokens that each form a whole simple type on their own in simple_type_body.
   */
  private static final TokenSet KEYWORD_TYPES = TokenSet.create(RBS_KBOOL, RBS_KBOT, RBS_KTOP, RBS_KVOID, RBS_KUNTYPED, RBS_KNIL,
                                                                RBS_KSELF, RBS_KSELFQ, RBS_KINSTANCE, RBS_KCLASS, RBS_KTRUE,
                                                                RBS_KFALSE, RBS_KTODO);
  /**
   * The identifier kinds a qualified name can end with; a use clause's name and a simple type's
   * name must also be one of them.
   */
  private static final TokenSet NAME_TOKENS = TokenSet.create(RBS_TUIDENT, RBS_TLIDENT, RBS_TINTERFACEIDENT);
  /**
   * Token kinds var_name takes as a parameter's name; keyword tokens are accepted there too,
   * through keywordAsIdentifier.
   */
  private static final TokenSet VAR_NAME_TOKENS = TokenSet.create(RBS_TLIDENT, RBS_TUIDENT, RBS_TUNDERSCOREIDENT);
  /**
   * Record keys that are one token; quoted keys go through string_lit instead.
   */
  private static final TokenSet RECORD_KEY_TOKENS = TokenSet.create(RBS_TSYMBOL, RBS_TINTEGER, RBS_KTRUE, RBS_KFALSE);
  private static final TokenSet INCLUSION_KEYWORDS = TokenSet.create(RBS_KINCLUDE, RBS_KEXTEND, RBS_KPREPEND);
  private static final TokenSet INLINE_VISIBILITY = TokenSet.create(RBS_KPRIVATE_INLINE, RBS_KPUBLIC_INLINE);
  /**
   * The first token after annotations that an interface member may have. An inline visibility
   * modifier is not among them, so a modified def in an interface goes to the error path.
   */
  private static final TokenSet INTERFACE_MEMBER_STARTS = TokenSet.create(RBS_KDEF, RBS_KINCLUDE, RBS_KALIAS);
  // A statement after a broken one starts at one of these tokens (or at an identifier opening a line).
  private static final TokenSet STATEMENT_STARTS = TokenSet.create(
    RBS_KEND, RBS_LAQUOTE, RBS_KUSE, RBS_KCLASS, RBS_KMODULE, RBS_KINTERFACE, RBS_KTYPE, RBS_KDEF, RBS_KATTRREADER,
    RBS_KATTRWRITER, RBS_KATTRACCESSOR, RBS_KALIAS, RBS_KINCLUDE, RBS_KEXTEND, RBS_KPREPEND, RBS_KPUBLIC, RBS_KPRIVATE,
    RBS_KPUBLIC_INLINE, RBS_KPRIVATE_INLINE, RBS_TIVAR, RBS_TCLASSVAR, RBS_TGLOBALIDENT, RBS_TUKEYWORD, RBS_TNAMESPACE);

  @Override
  public @NotNull ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder) {
    // The root marker spans everything file consumes, which is all the input, so top-level items
    // become the root's direct children.
    Marker marker = builder.mark();
    file(builder, 0);
    marker.done(root);
    return builder.getTreeBuilt();
  }

  // file ::= file_item*
  static boolean file(PsiBuilder b, int l) {
    while (!b.eof()) {
      int offset = b.getCurrentOffset();
      file_item(b, l + 1);
      // When file_item made no progress, recover moves at least one token into an error element,
      // so the loop cannot spin. It consumes nothing only at the end of input, where the loop ends
      // anyway.
      if (offset == b.getCurrentOffset()) recover(b, l + 1, "Declaration");
    }
    return true;
  }

  // file_item ::= use_directive | top_decl | <<rbsError member "...">> | <<rbsError 'end' "...">> | recover
  private static boolean file_item(PsiBuilder b, int l) {
    // recursion_guard_ from GeneratedParserUtilBase answers false once the nesting level passes
    // its limit.
    if (!recursion_guard_(b, l, "file_item")) return false;
    if (nextTokenIs(b, RBS_KUSE)) return use_directive(b, l + 1);
    // A stray end at the top level is consumed on its own, one token, through any_token.
    if (nextTokenIs(b, RBS_KEND)) return rbsError(b, l, RbsBnfParser::any_token, "Unexpected 'end'");
    // Declarations are tried before members. A member found at the top level is still parsed by
    // its own rule, but that rule is handed to rbsError with the message.
    Parser declaration = declaration_rule(b);
    if (declaration != null) return declaration.parse(b, l + 1);
    Parser member = member_rule(b);
    if (member != null) return rbsError(b, l, member, "Member declarations are not allowed at the top level");
    // Nothing matched, so the tokens up to the next statement start become an error element.
    return recover(b, l + 1, "Declaration");
  }

  /**
   * The rule of the declaration (allowed at the top level and in bodies) that starts at the current
   * token, annotations skipped; null if none does.
   */
  private static @Nullable Parser declaration_rule(PsiBuilder b) {
    // Lookahead only: nothing is consumed here, and start is the index of the first token after
    // any annotations.
    int start = annotationsLength(b);
    IElementType type = la(b, start);
    // For class Foo = Bar, isAliasHeader sees a TUIDENT and then '=' and picks class_alias; class
    // Foo < Bar picks class_decl.
    if (type == RBS_KCLASS) return isAliasHeader(b, start) ? RbsBnfParser::class_alias : RbsBnfParser::class_decl;
    if (type == RBS_KMODULE) return isAliasHeader(b, start) ? RbsBnfParser::module_alias : RbsBnfParser::module_decl;
    if (type == RBS_KINTERFACE) return RbsBnfParser::interface_decl;
    if (type == RBS_KTYPE) return RbsBnfParser::type_decl;
    if (type == RBS_TGLOBALIDENT) return RbsBnfParser::global_decl;
    int nameStart = namespaceEnd(b, start);
    IElementType name = la(b, nameStart);
    // A constant is a TUKEYWORD after the optional namespace, or a TUIDENT followed by a separate
    // ':' token; anything else is no declaration.
    if (name == RBS_TUKEYWORD || name == RBS_TUIDENT && la(b, nameStart + 1) == RBS_KCOLON) return RbsBnfParser::const_decl;
    return null;
  }

  /**
   * The rule of the member (allowed in bodies only) that starts at the current token, annotations
   * skipped; null if none does.
   */
  private static @Nullable Parser member_rule(PsiBuilder b) {
    int start = annotationsLength(b);
    IElementType type = la(b, start);
    // An inline visibility token is looked past, so an RBS_KPRIVATE_INLINE before an attribute
    // keyword resolves to attribute_member, and one before def resolves to method_member.
    if (INLINE_VISIBILITY.contains(type)) type = la(b, start + 1);
    if (type == RBS_KDEF) return RbsBnfParser::method_member;
    if (RbsTokenSets.RBS_ATTRIBUTE_KEYWORDS.contains(type)) return RbsBnfParser::attribute_member;
    if (type == RBS_KALIAS) return RbsBnfParser::alias_member;
    if (type == RBS_KINCLUDE) return RbsBnfParser::include_member;
    if (type == RBS_KEXTEND) return RbsBnfParser::extend_member;
    if (type == RBS_KPREPEND) return RbsBnfParser::prepend_member;
    // self followed by '.' always picks var_type_member, which rolls back unless a TIVAR follows
    // the dot; the caller then recovers.
    if (type == RBS_TIVAR || type == RBS_TCLASSVAR || type == RBS_KSELF && la(b, start + 1) == RBS_KDOT) {
      return RbsBnfParser::var_type_member;
    }
    if (type == RBS_KPRIVATE) return RbsBnfParser::private_member;
    if (type == RBS_KPUBLIC) return RbsBnfParser::public_member;
    // An inline modifier followed by nothing known still goes to method_member, which rolls back
    // unless def follows.
    if (INLINE_VISIBILITY.contains(la(b, start))) return RbsBnfParser::method_member;
    return null;
  }

  // use_directive ::= 'use' use_cls (',' use_cls)*
  static boolean use_directive(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_KUSE)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KUSE);
    // Without a first clause, the error is reported and the statement is closed; otherwise clauses
    // repeat after each comma, stopping at the first broken one.
    if (!use_cls(b, l + 1)) {
      expected(b, "Use clause");
    }
    else {
      while (consumeToken(b, RBS_KCOMMA)) {
        if (!use_cls(b, l + 1)) {
          expected(b, "Use clause");
          break;
        }
      }
    }
    doneStatement(m, RBS_USE_DIRECTIVE);
    return true;
  }

  // use_cls ::= use_namespace_wildcard | use_namespace ('as' use_alias)?
  static boolean use_cls(PsiBuilder b, int l) {
    int nameStart = namespaceEnd(b, 0);
    // A namespace followed by '*', as in use A::*, is a wildcard clause; nameStart > 0 means at
    // least one namespace token is present.
    if (nameStart > 0 && la(b, nameStart) == RBS_KSTAR) {
      // The markers nest as clause, wildcard and namespace, and are done innermost first.
      // RBS_USE_CLS therefore contains RBS_USE_NAMESPACE_WILDCARD, which contains
      // RBS_USE_NAMESPACE and the '*'.
      Marker clause = b.mark();
      Marker wildcard = b.mark();
      Marker namespace = b.mark();
      namespace(b, l + 1);
      namespace.done(RBS_USE_NAMESPACE);
      consumeToken(b, RBS_KSTAR);
      wildcard.done(RBS_USE_NAMESPACE_WILDCARD);
      clause.done(RBS_USE_CLS);
      return true;
    }
    // The token after the namespace must be a name; if it is not, nothing has been consumed yet.
    if (!NAME_TOKENS.contains(la(b, nameStart))) return false;
    Marker clause = b.mark();
    Marker namespace = b.mark();
    namespace(b, l + 1);
    // The name is consumed before the namespace marker is done, so RBS_USE_NAMESPACE covers both
    // the namespace and the name.
    b.advanceLexer();
    namespace.done(RBS_USE_NAMESPACE);
    // An 'as' without a usable alias name leaves the clause closed, with an error after 'as'.
    if (consumeToken(b, RBS_KAS)) {
      // An identifier on the next line starts a new statement, so it is not taken as the alias.
      if (NAME_TOKENS.contains(b.getTokenType()) && !isNewLineIdentifier(b, l + 1)) {
        Marker alias = b.mark();
        b.advanceLexer();
        alias.done(RBS_USE_ALIAS);
      }
      else {
        expected(b, "Alias name");
      }
    }
    clause.done(RBS_USE_CLS);
    return true;
  }

  // class_alias ::= annotation* 'class' alias_source '=' alias_target
  static boolean class_alias(PsiBuilder b, int l) {
    return alias_declaration(b, l, RBS_KCLASS, RBS_CLASS_ALIAS);
  }

  // module_alias ::= annotation* 'module' alias_source '=' alias_target
  static boolean module_alias(PsiBuilder b, int l) {
    return alias_declaration(b, l, RBS_KMODULE, RBS_MODULE_ALIAS);
  }

  private static boolean alias_declaration(PsiBuilder b, int l, IElementType keyword, IElementType type) {
    // Shared by class and module aliases; the rollback also undoes the annotations, so the caller
    // can try another rule.
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, keyword)) {
      m.rollbackTo();
      return false;
    }
    // Reached through declaration_rule, the source name and '=' are already known to be present
    // from isAliasHeader. The && chain stops at the first missing part: expectToken reports a
    // missing '=', and expected reports a missing target.
    if (class_name(b, l + 1, RBS_ALIAS_SOURCE) && expectToken(b, RBS_KEQ) && !class_name(b, l + 1, RBS_ALIAS_TARGET)) {
      expected(b, "Class name");
    }
    doneStatement(m, type);
    return true;
  }

  // class_decl ::= annotation* 'class' class_name module_type_params? super_class? declaration_members? 'end'
  static boolean class_decl(PsiBuilder b, int l) {
    // Each optional part is tried in order; a missing name or end is reported, but the node is
    // still closed, so later statements keep parsing.
    if (!recursion_guard_(b, l, "class_decl")) return false;
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, RBS_KCLASS)) {
      m.rollbackTo();
      return false;
    }
    if (!class_name(b, l + 1, RBS_CLASS_NAME)) expected(b, "Class name");
    module_type_params(b, l + 1);
    super_class(b, l + 1);
    // false: class bodies accept every member kind.
    declaration_members(b, l + 1, false);
    expectToken(b, RBS_KEND);
    doneStatement(m, RBS_CLASS_DECL);
    return true;
  }

  // module_decl ::= annotation* 'module' class_name module_type_params?
  //                 (':' module_self_type (',' module_self_type)*)? declaration_members? 'end'
  static boolean module_decl(PsiBuilder b, int l) {
    if (!recursion_guard_(b, l, "module_decl")) return false;
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, RBS_KMODULE)) {
      m.rollbackTo();
      return false;
    }
    if (!class_name(b, l + 1, RBS_CLASS_NAME)) expected(b, "Module name");
    module_type_params(b, l + 1);
    // Self types after ':' are separated by commas; the first missing one is reported and ends the
    // list.
    if (consumeToken(b, RBS_KCOLON)) {
      do {
        if (!module_self_type(b, l + 1)) {
          expected(b, "Self type");
          break;
        }
      }
      while (consumeToken(b, RBS_KCOMMA));
    }
    declaration_members(b, l + 1, false);
    expectToken(b, RBS_KEND);
    doneStatement(m, RBS_MODULE_DECL);
    return true;
  }

  // interface_decl ::= annotation* 'interface' interface_name module_type_params? declaration_members? 'end'
  static boolean interface_decl(PsiBuilder b, int l) {
    if (!recursion_guard_(b, l, "interface_decl")) return false;
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, RBS_KINTERFACE)) {
      m.rollbackTo();
      return false;
    }
    if (!interface_name(b, l + 1)) expected(b, "Interface name");
    module_type_params(b, l + 1);
    // true restricts the body to the member kinds in INTERFACE_MEMBER_STARTS.
    declaration_members(b, l + 1, true);
    expectToken(b, RBS_KEND);
    doneStatement(m, RBS_INTERFACE_DECL);
    return true;
  }

  // super_class ::= '<' class_name type_args?
  static boolean super_class(PsiBuilder b, int l) {
    // Checked first, so a class without a superclass adds no node.
    if (!nextTokenIs(b, RBS_KLT)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KLT);
    if (class_name(b, l + 1, RBS_CLASS_NAME)) {
      // Type arguments are sought only after a name is found.
      type_args(b, l + 1);
    }
    else {
      expected(b, "Class name");
    }
    m.done(RBS_SUPER_CLASS);
    return true;
  }

  // module_self_type ::= qualified_name type_args?
  static boolean module_self_type(PsiBuilder b, int l) {
    // On a missing name the marker is dropped; qualified_name consumed nothing, so the position is
    // unchanged.
    Marker m = b.mark();
    if (!qualified_name(b, l + 1)) {
      m.drop();
      return false;
    }
    type_args(b, l + 1);
    m.done(RBS_MODULE_SELF_TYPE);
    return true;
  }

  // module_type_params ::= '[' module_type_param (',' module_type_param)* ']'
  static boolean module_type_params(PsiBuilder b, int l) {
    // Opened only by '['. Parameters repeat after commas, and ']' is expected even after a broken
    // parameter.
    if (!nextTokenIs(b, RBS_KLBRACKET)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KLBRACKET);
    do {
      if (!module_type_param(b, l + 1)) {
        expected(b, "Type parameter");
        break;
      }
    }
    while (consumeToken(b, RBS_KCOMMA));
    expectToken(b, RBS_KRBRACKET);
    m.done(RBS_MODULE_TYPE_PARAMS);
    return true;
  }

  // module_type_param ::= 'unchecked'? ('in' | 'out')? TUIDENT generics_bound? default_type?
  static boolean module_type_param(PsiBuilder b, int l) {
    int nameIndex = 0;
    // nameIndex counts the optional prefix tokens. For an RBS_KUNCHECKED, a variance token and a
    // TUIDENT it is 2, and the loop below then advances 3 tokens, the name included.
    if (la(b, nameIndex) == RBS_KUNCHECKED) nameIndex++;
    if (RbsTokenSets.RBS_MODULE_TYPE_PARAM_VARIANCE.contains(la(b, nameIndex))) nameIndex++;
    // Checked before marking, so a list entry that is not a parameter consumes nothing.
    if (la(b, nameIndex) != RBS_TUIDENT) return false;
    Marker m = b.mark();
    for (int i = 0; i <= nameIndex; i++) b.advanceLexer();
    generics_bound(b, l + 1);
    default_type(b, l + 1);
    m.done(RBS_MODULE_TYPE_PARAM);
    return true;
  }

  // type_param ::= TUIDENT generics_bound?
  static boolean type_param(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_TUIDENT)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_TUIDENT);
    generics_bound(b, l + 1);
    m.done(RBS_TYPE_PARAM);
    return true;
  }

  // generics_bound ::= '<' type
  static boolean generics_bound(PsiBuilder b, int l) {
    return type_clause(b, l, RBS_KLT, RBS_GENERICS_BOUND);
  }

  // default_type ::= '=' type
  static boolean default_type(PsiBuilder b, int l) {
    return type_clause(b, l, RBS_KEQ, RBS_DEFAULT_TYPE);
  }

  /**
   * A clause is its operator and a type; a missing type is reported, and the clause node is still
   * done, holding only the operator.
   */
  private static boolean type_clause(PsiBuilder b, int l, IElementType operator, IElementType type) {
    if (!nextTokenIs(b, operator)) return false;
    Marker m = b.mark();
    consumeToken(b, operator);
    if (!type(b, l + 1)) expected(b, "Type");
    m.done(type);
    return true;
  }

  // type_decl ::= annotation* 'type' type_alias_name module_type_params? '=' type
  static boolean type_decl(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, RBS_KTYPE)) {
      m.rollbackTo();
      return false;
    }
    // Without a name the rest is skipped: no type parameters, '=' or type are looked for.
    if (!type_alias_name(b, l + 1)) {
      expected(b, "Type alias name");
    }
    else {
      module_type_params(b, l + 1);
      // A missing '=' is reported by expectToken and stops the chain; a missing type after it is
      // reported separately.
      if (expectToken(b, RBS_KEQ) && !type(b, l + 1)) expected(b, "Type");
    }
    doneStatement(m, RBS_TYPE_DECL);
    return true;
  }

  // type_alias_name ::= namespace? (TLIDENT | <<keywordAsIdentifier>>)
  static boolean type_alias_name(PsiBuilder b, int l) {
    // The name may be a TLIDENT or any token of RBS_KEYWORDS; in the latter case it is passed to
    // keywordAsIdentifier.
    IElementType name = la(b, namespaceEnd(b, 0));
    if (name != RBS_TLIDENT && !RbsTokenSets.RBS_KEYWORDS.contains(name)) return false;
    Marker m = b.mark();
    namespace(b, l + 1);
    if (!consumeToken(b, RBS_TLIDENT)) keywordAsIdentifier(b, l + 1);
    m.done(RBS_TYPE_ALIAS_NAME);
    return true;
  }

  // const_decl ::= namespace? TUKEYWORD type | class_name ':' type
  static boolean const_decl(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    int nameStart = namespaceEnd(b, 0);
    // Two shapes: a TUKEYWORD after the namespace, or a class name followed by its own ':' token.
    if (la(b, nameStart) == RBS_TUKEYWORD) {
      namespace(b, l + 1);
      consumeToken(b, RBS_TUKEYWORD);
    }
    else if (la(b, nameStart) == RBS_TUIDENT && la(b, nameStart + 1) == RBS_KCOLON) {
      class_name(b, l + 1, RBS_CLASS_NAME);
      consumeToken(b, RBS_KCOLON);
    }
    else {
      // rollbackTo also undoes any annotations consumed above.
      m.rollbackTo();
      return false;
    }
    // The type is required (its getter is not null), so a constant without one is an error.
    if (!type(b, l + 1)) {
      // The error marker takes the place of the RBS_CONST_DECL node, and doneStatement is not
      // reached, so no comment binders are set on it.
      m.error(expectedMessage(b, "Type"));
      return true;
    }
    doneStatement(m, RBS_CONST_DECL);
    return true;
  }

  // global_decl ::= TGLOBALIDENT ':' type
  static boolean global_decl(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, RBS_TGLOBALIDENT)) {
      m.rollbackTo();
      return false;
    }
    // A missing ':' is reported, and then no type is looked for.
    if (expectToken(b, RBS_KCOLON) && !type(b, l + 1)) expected(b, "Type");
    doneStatement(m, RBS_GLOBAL_DECL);
    return true;
  }

  // class_name ::= namespace? TUIDENT (also alias_source, alias_target)
  static boolean class_name(PsiBuilder b, int l, IElementType type) {
    return name(b, l, RBS_TUIDENT, type);
  }

  // interface_name ::= namespace? TINTERFACEIDENT
  static boolean interface_name(PsiBuilder b, int l) {
    return name(b, l, RBS_TINTERFACEIDENT, RBS_INTERFACE_NAME);
  }

  // qualified_name ::= namespace? (TUIDENT | TLIDENT | TINTERFACEIDENT)
  static boolean qualified_name(PsiBuilder b, int l) {
    IElementType name = la(b, namespaceEnd(b, 0));
    // The identifier kind found after the namespace is passed on, so any of the three name tokens
    // gives an RBS_QUALIFIED_NAME.
    return NAME_TOKENS.contains(name) && name(b, l, name, RBS_QUALIFIED_NAME);
  }

  /**
   * A name node: an optional namespace and the identifier right after it. Nothing is consumed
   * unless the identifier is there.
   */
  private static boolean name(PsiBuilder b, int l, IElementType identifier, IElementType type) {
    // namespaceEnd counts the same optional '::' and TNAMESPACE tokens that namespace() then
    // consumes, so the check and the consumption agree.
    if (la(b, namespaceEnd(b, 0)) != identifier) return false;
    Marker m = b.mark();
    namespace(b, l + 1);
    consumeToken(b, identifier);
    m.done(type);
    return true;
  }

  // namespace ::= '::' TNAMESPACE? | TNAMESPACE
  static boolean namespace(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_KCOLON2) && !nextTokenIs(b, RBS_TNAMESPACE)) return false;
    Marker m = b.mark();
    // Both tokens are optional to consumeToken; the guard above ensures at least one is present,
    // so the node is never empty.
    consumeToken(b, RBS_KCOLON2);
    consumeToken(b, RBS_TNAMESPACE);
    m.done(RBS_NAMESPACE);
    return true;
  }

  // declaration_members ::= member+
  static boolean declaration_members(PsiBuilder b, int l, boolean inInterface) {
    // An empty body, where end directly follows the header, gets no RBS_DECLARATION_MEMBERS node
    // at all.
    if (b.eof() || nextTokenIs(b, RBS_KEND)) return false;
    Marker m = b.mark();
    while (!b.eof() && !nextTokenIs(b, RBS_KEND)) {
      int offset = b.getCurrentOffset();
      member(b, l + 1, inInterface);
      // A member that consumed nothing is replaced by an error element up to the next statement
      // start.
      if (offset == b.getCurrentOffset()) recover(b, l + 1, "Member");
    }
    m.done(RBS_DECLARATION_MEMBERS);
    // The binders are set after done; they decide which comments at the body's edges belong to the
    // members node.
    m.setCustomEdgeTokenBinders(LEADING_COMMENTS_BINDER, TRAILING_COMMENTS_BINDER);
    return true;
  }

  // member ::= declaration | method_member | attribute_member | alias_member | include_member
  //          | extend_member | prepend_member | var_type_member | private_member | public_member
  //          | member_recover
  private static boolean member(PsiBuilder b, int l, boolean inInterface) {
    if (!recursion_guard_(b, l, "member")) return false;
    // Declarations nest inside bodies too, so they are tried before members.
    Parser rule = declaration_rule(b);
    if (rule == null) rule = member_rule(b);
    if (rule == null) return recover(b, l + 1, "Member");
    // In an interface, a rule found for a member that does not start with def, include or alias is
    // still run, but through rbsError with the message; an RBS_KATTRREADER member is one such
    // case.
    if (inInterface && !INTERFACE_MEMBER_STARTS.contains(la(b, annotationsLength(b)))) {
      return rbsError(b, l, rule, "Only methods, includes and aliases are allowed in an interface");
    }
    return rule.parse(b, l + 1);
  }

  // method_member ::= annotation* visibility_modifier? 'def' (('self' | 'self?') '.')? method_name ':' method_types
  static boolean method_member(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    visibility_modifier(b, l + 1);
    if (!consumeToken(b, RBS_KDEF)) {
      m.rollbackTo();
      return false;
    }
    // result carries the first failure forward: once one part is missing, the later parts are
    // skipped, yet the statement node is always closed.
    boolean result = true;
    // self. or self?. before the name makes the dot required.
    if (consumeToken(b, RBS_KSELF) || consumeToken(b, RBS_KSELFQ)) result = expectToken(b, RBS_KDOT);
    if (result && !method_name(b, l + 1)) result = expected(b, "Method name");
    // method_types runs only after the ':' is found.
    if (result && expectToken(b, RBS_KCOLON)) method_types(b, l + 1);
    doneStatement(m, RBS_METHOD_MEMBER);
    return true;
  }

  // method_types ::= method_type ('|' method_type)* ('|' method_type_more)? | method_type_more
  private static boolean method_types(PsiBuilder b, int l) {
    // A lone '...' is a complete method_types.
    if (method_type_more(b, l + 1)) return true;
    if (!method_type(b, l + 1)) return expected(b, "Method type");
    // Overloads are joined by '|', and a trailing '| ...' ends the list, so () -> A | () -> B |
    // ... gives two method types and an RBS_METHOD_TYPE_MORE.
    while (consumeToken(b, RBS_KBAR)) {
      if (method_type_more(b, l + 1)) break;
      if (!method_type(b, l + 1)) return expected(b, "Method type");
    }
    return true;
  }

  // method_type_more ::= '...'
  static boolean method_type_more(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_KDOT3)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KDOT3);
    m.done(RBS_METHOD_TYPE_MORE);
    return true;
  }

  // method_type ::= annotation* ('[' type_param (',' type_param)* ']')? simple_function_type
  static boolean method_type(PsiBuilder b, int l) {
    // Checked by lookahead past annotations, so the annotations of something that is not a
    // function are not consumed here.
    if (!isFunctionStart(b, annotationsLength(b))) return false;
    Marker m = b.mark();
    annotations(b, l + 1);
    // A '[' opens type parameters unless it starts [self: ...], which is left for
    // self_type_binding inside function_body.
    if (nextTokenIs(b, RBS_KLBRACKET) && !isSelfTypeBinding(b)) {
      consumeToken(b, RBS_KLBRACKET);
      do {
        if (!type_param(b, l + 1)) {
          expected(b, "Type parameter");
          break;
        }
      }
      while (consumeToken(b, RBS_KCOMMA));
      expectToken(b, RBS_KRBRACKET);
    }
    // Always made: the method type's proc type is required.
    Marker function = b.mark();
    // The function node is done even when function_body fails, so it may hold only part of a
    // function.
    function_body(b, l + 1);
    function.done(RBS_SIMPLE_FUNCTION_TYPE);
    m.done(RBS_METHOD_TYPE);
    return true;
  }

  /**
   * True at a token that can open a method type after its annotations: type parameters, a self
   * binding, parameters, a block or the arrow.
   */
  private static boolean isFunctionStart(PsiBuilder b, int index) {
    // A '?' counts only right before '{', the optional block form.
    IElementType type = la(b, index);
    return type == RBS_KLPAREN || type == RBS_KLBRACE || type == RBS_KARROW || type == RBS_KLBRACKET ||
           type == RBS_KQUESTION && la(b, index + 1) == RBS_KLBRACE;
  }

  // visibility_modifier ::= KPRIVATE_INLINE | KPUBLIC_INLINE
  static boolean visibility_modifier(PsiBuilder b, int l) {
    // One token, wrapped in its own node.
    if (!INLINE_VISIBILITY.contains(b.getTokenType())) return false;
    Marker m = b.mark();
    b.advanceLexer();
    m.done(RBS_VISIBILITY_MODIFIER);
    return true;
  }

  // method_name ::= TMETHOD_NAME | LXQUOTE TMETHOD_NAME RXQUOTE
  static boolean method_name(PsiBuilder b, int l) {
    if (nextTokenIs(b, RBS_TMETHOD_NAME)) {
      Marker m = b.mark();
      consumeToken(b, RBS_TMETHOD_NAME);
      m.done(RBS_METHOD_NAME);
      return true;
    }
    // A quoted name needs a TMETHOD_NAME right after the opening quote, checked before anything is
    // consumed, so only the closing quote can then be missing.
    if (!nextTokenIs(b, RBS_LXQUOTE) || la(b, 1) != RBS_TMETHOD_NAME) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_LXQUOTE);
    consumeToken(b, RBS_TMETHOD_NAME);
    expectToken(b, RBS_RXQUOTE);
    m.done(RBS_METHOD_NAME);
    return true;
  }

  // attribute_member ::= annotation* visibility_modifier? ('attr_reader' | 'attr_writer' | 'attr_accessor')
  //                      attribute_kind? method_name attr_var? ':' type
  static boolean attribute_member(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    visibility_modifier(b, l + 1);
    // After the annotations and a modifier the attribute keyword must follow, or everything is
    // rolled back.
    if (!RbsTokenSets.RBS_ATTRIBUTE_KEYWORDS.contains(b.getTokenType())) {
      m.rollbackTo();
      return false;
    }
    b.advanceLexer();
    boolean result = true;
    // self. before the name becomes an RBS_ATTRIBUTE_KIND node that includes the dot.
    if (nextTokenIs(b, RBS_KSELF)) {
      Marker kind = b.mark();
      consumeToken(b, RBS_KSELF);
      result = expectToken(b, RBS_KDOT);
      kind.done(RBS_ATTRIBUTE_KIND);
    }
    if (result && !method_name(b, l + 1)) result = expected(b, "Attribute name");
    // An attribute variable in parentheses: the TIVAR inside is optional to the parser, and only
    // ')' is expected.
    if (result && nextTokenIs(b, RBS_KLPAREN)) {
      Marker variable = b.mark();
      consumeToken(b, RBS_KLPAREN);
      consumeToken(b, RBS_TIVAR);
      result = expectToken(b, RBS_KRPAREN);
      variable.done(RBS_ATTR_VAR);
    }
    // The type is sought only after the ':' is found.
    if (result && expectToken(b, RBS_KCOLON) && !type(b, l + 1)) expected(b, "Type");
    doneStatement(m, RBS_ATTRIBUTE_MEMBER);
    return true;
  }

  // alias_member ::= annotation* 'alias' ('self' '.')? method_name ('self' '.')? method_name
  static boolean alias_member(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, RBS_KALIAS)) {
      m.rollbackTo();
      return false;
    }
    // The second name is parsed only when the first one succeeded.
    if (alias_name(b, l + 1)) alias_name(b, l + 1);
    doneStatement(m, RBS_ALIAS_MEMBER);
    return true;
  }

  private static boolean alias_name(PsiBuilder b, int l) {
    // A self prefix without its dot ends the name with an error, and method_name is not tried.
    if (consumeToken(b, RBS_KSELF) && !expectToken(b, RBS_KDOT)) return false;
    // expected always returns false, so a missing name both reports and fails.
    return method_name(b, l + 1) || expected(b, "Method name");
  }

  // include_member ::= annotation* 'include' qualified_name type_args?
  static boolean include_member(PsiBuilder b, int l) {
    return inclusion_member(b, l, RBS_KINCLUDE, RBS_INCLUDE_MEMBER);
  }

  // extend_member ::= annotation* 'extend' qualified_name type_args?
  static boolean extend_member(PsiBuilder b, int l) {
    return inclusion_member(b, l, RBS_KEXTEND, RBS_EXTEND_MEMBER);
  }

  // prepend_member ::= annotation* 'prepend' qualified_name type_args?
  static boolean prepend_member(PsiBuilder b, int l) {
    return inclusion_member(b, l, RBS_KPREPEND, RBS_PREPEND_MEMBER);
  }

  private static boolean inclusion_member(PsiBuilder b, int l, IElementType keyword, IElementType type) {
    // Shared by include, extend and prepend; only the keyword and the node type differ.
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, keyword)) {
      m.rollbackTo();
      return false;
    }
    // Type arguments follow only a found module name; a missing name is reported, and the
    // statement is still closed.
    if (qualified_name(b, l + 1)) {
      type_args(b, l + 1);
    }
    else {
      expected(b, "Module name");
    }
    doneStatement(m, type);
    return true;
  }

  // var_type_member ::= (TIVAR | 'self' '.' TIVAR | TCLASSVAR) ':' type
  static boolean var_type_member(PsiBuilder b, int l) {
    Marker m = b.mark();
    annotations(b, l + 1);
    // self and '.' are consumed only when a TIVAR follows the dot; otherwise the check below finds
    // RBS_KSELF and the rule rolls back.
    if (nextTokenIs(b, RBS_KSELF) && la(b, 1) == RBS_KDOT && la(b, 2) == RBS_TIVAR) {
      consumeToken(b, RBS_KSELF);
      consumeToken(b, RBS_KDOT);
    }
    if (!consumeToken(b, RBS_TIVAR) && !consumeToken(b, RBS_TCLASSVAR)) {
      m.rollbackTo();
      return false;
    }
    // The type is required (its getter is not null), so a variable without one is an error.
    if (!nextTokenIs(b, RBS_KCOLON)) {
      // Here and below, the whole statement becomes an error element instead of an
      // RBS_VAR_TYPE_MEMBER.
      m.error(expectedMessage(b, "':'"));
      return true;
    }
    consumeToken(b, RBS_KCOLON);
    if (!type(b, l + 1)) {
      m.error(expectedMessage(b, "Type"));
      return true;
    }
    doneStatement(m, RBS_VAR_TYPE_MEMBER);
    return true;
  }

  // private_member ::= 'private'
  static boolean private_member(PsiBuilder b, int l) {
    return keyword_statement(b, l, RBS_KPRIVATE, RBS_PRIVATE_MEMBER);
  }

  // public_member ::= 'public'
  static boolean public_member(PsiBuilder b, int l) {
    return keyword_statement(b, l, RBS_KPUBLIC, RBS_PUBLIC_MEMBER);
  }

  private static boolean keyword_statement(PsiBuilder b, int l, IElementType keyword, IElementType type) {
    // A statement made of just the keyword and its annotations.
    Marker m = b.mark();
    annotations(b, l + 1);
    if (!consumeToken(b, keyword)) {
      m.rollbackTo();
      return false;
    }
    doneStatement(m, type);
    return true;
  }

  // annotation ::= LAQUOTE TANNOTATION? RAQUOTE
  static boolean annotation(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_LAQUOTE)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_LAQUOTE);
    // The annotation text is optional, and a missing closing token is reported while the node is
    // still done.
    consumeToken(b, RBS_TANNOTATION);
    expectToken(b, RBS_RAQUOTE);
    m.done(RBS_ANNOTATION);
    return true;
  }

  /**
   * Repeats annotation until no opening token follows; each round consumes at least that token, so
   * the loop ends.
   */
  private static void annotations(PsiBuilder b, int l) {
    while (annotation(b, l + 1)) ;
  }

  // proc_type ::= '^' params? self_type_binding? block? '->' simple_type
  static boolean proc_type(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_KHAT)) return false;
    // The '^' belongs to the proc node, and its function parts follow directly, without an
    // RBS_SIMPLE_FUNCTION_TYPE node of their own.
    Marker m = b.mark();
    consumeToken(b, RBS_KHAT);
    function_body(b, l + 1);
    m.done(RBS_PROC_TYPE);
    return true;
  }

  // simple_function_type ::= params? self_type_binding? block? '->' simple_type
  private static boolean function_body(PsiBuilder b, int l) {
    if (!recursion_guard_(b, l, "function_body")) return false;
    // Parameters, self binding and block are all optional. Only the arrow is required, and without
    // it the return type is not sought.
    params(b, l + 1);
    self_type_binding(b, l + 1);
    block(b, l + 1);
    if (!expectToken(b, RBS_KARROW)) return false;
    // The return type is a simple_type, not a type. In () -> A | () -> B the '|' is therefore left
    // for method_types to split the overloads, and in ^() -> A | B the proc becomes one operand of
    // a union with B.
    return simple_type(b, l + 1) || expected(b, "Return type");
  }

  // params ::= '(' '?' ')' | '(' (param (',' param)* ','?)? ')'
  private static boolean params(PsiBuilder b, int l) {
    if (!consumeToken(b, RBS_KLPAREN)) return false;
    // (?) is the untyped parameter list.
    if (nextTokenIs(b, RBS_KQUESTION) && la(b, 1) == RBS_KRPAREN) {
      consumeToken(b, RBS_KQUESTION);
      consumeToken(b, RBS_KRPAREN);
      return true;
    }
    if (!nextTokenIs(b, RBS_KRPAREN) && param(b, l + 1)) {
      // A comma followed by ')' ends the loop, so a trailing comma is allowed.
      while (consumeToken(b, RBS_KCOMMA) && !nextTokenIs(b, RBS_KRPAREN)) {
        if (!param(b, l + 1)) break;
      }
    }
    if (!nextTokenIs(b, RBS_KRPAREN)) {
      // Skips a broken parameter list up to its ')' or '->', but not into the next statement.
      Marker error = b.mark();
      // The message is taken at the first offending token, before the skip moves past it.
      String message = expectedMessage(b, "Parameter or ')'");
      // The skip stops at ')', '->' or a statement start, so a broken list does not swallow the
      // members that follow.
      while (!b.eof() && !nextTokenIs(b, RBS_KRPAREN) && !nextTokenIs(b, RBS_KARROW) && !isStatementStart(b, l + 1)) {
        b.advanceLexer();
      }
      error.error(message);
    }
    // ')' is optional here: after a skip that stopped at '->' or a statement start, there is none
    // to consume.
    consumeToken(b, RBS_KRPAREN);
    return true;
  }

  // param ::= rest_keyword | rest_positional | optional_keyword | optional_positional | required_keyword
  //         | required_positional
  static boolean param(PsiBuilder b, int l) {
    Marker m = b.mark();
    IElementType type;
    // The prefix decides the kind: '**' for rest keyword, '*' for rest positional, '?' for
    // optional, and none for required; keyword_name then tells a keyword from a positional
    // parameter.
    if (consumeToken(b, RBS_KSTAR2)) {
      type = RBS_REST_KEYWORD;
    }
    else if (consumeToken(b, RBS_KSTAR)) {
      type = RBS_REST_POSITIONAL;
    }
    else if (consumeToken(b, RBS_KQUESTION)) {
      type = keyword_name(b, l + 1) ? RBS_OPTIONAL_KEYWORD : RBS_OPTIONAL_POSITIONAL;
    }
    else {
      type = keyword_name(b, l + 1) ? RBS_REQUIRED_KEYWORD : RBS_REQUIRED_POSITIONAL;
    }
    if (!type(b, l + 1)) {
      // Only a required positional parameter has consumed nothing, so it alone can roll back,
      // which lets params stop cleanly at ')'. Every other kind has consumed a prefix or a
      // keyword, so its missing type is an error.
      if (type == RBS_REQUIRED_POSITIONAL) {
        m.rollbackTo();
        return false;
      }
      // The parameter's type is required, so a parameter without one is an error.
      m.error(expectedMessage(b, "Type"));
      return true;
    }
    // The variable name is optional.
    var_name(b, l + 1);
    m.done(type);
    return true;
  }

  // keyword_name ::= keyword | identifier_keywords
  static boolean keyword_name(PsiBuilder b, int l) {
    if (KEYWORD_LABELS.contains(b.getTokenType())) {
      Marker m = b.mark();
      keyword(b, l + 1);
      m.done(RBS_KEYWORD_NAME);
      return true;
    }
    // A keyword token directly followed by ':' is also a keyword name; it and the ':' are wrapped
    // in an RBS_IDENTIFIER_KEYWORDS node inside the RBS_KEYWORD_NAME.
    if (RbsTokenSets.RBS_KEYWORDS.contains(b.getTokenType()) && la(b, 1) == RBS_KCOLON) {
      Marker m = b.mark();
      Marker keywords = b.mark();
      keywordAsIdentifier(b, l + 1);
      consumeToken(b, RBS_KCOLON);
      keywords.done(RBS_IDENTIFIER_KEYWORDS);
      m.done(RBS_KEYWORD_NAME);
      return true;
    }
    return false;
  }

  // keyword ::= TLKEYWORD | TUKEYWORD | TLKEYWORD_Q_E | TUKEYWORD_Q_E | <<keywordAsIdentifier>> ':'
  static boolean keyword(PsiBuilder b, int l) {
    Marker m = b.mark();
    // The same two shapes as keyword_name, but under an RBS_KEYWORD node; record_field uses this
    // one.
    if (KEYWORD_LABELS.contains(b.getTokenType())) {
      b.advanceLexer();
    }
    else if (RbsTokenSets.RBS_KEYWORDS.contains(b.getTokenType()) && la(b, 1) == RBS_KCOLON) {
      keywordAsIdentifier(b, l + 1);
      consumeToken(b, RBS_KCOLON);
    }
    else {
      // Dropping the marker leaves nothing consumed, so the caller can try a record key instead.
      m.drop();
      return false;
    }
    m.done(RBS_KEYWORD);
    return true;
  }

  // var_name ::= TLIDENT | TUIDENT | TUNDERSCOREIDENT | <<keywordAsIdentifier>>
  static boolean var_name(PsiBuilder b, int l) {
    if (!VAR_NAME_TOKENS.contains(b.getTokenType()) && !RbsTokenSets.RBS_KEYWORDS.contains(b.getTokenType())) return false;
    Marker m = b.mark();
    // When keywordAsIdentifier returns false, the single token checked above is taken as the name.
    if (!keywordAsIdentifier(b, l + 1)) b.advanceLexer();
    m.done(RBS_VAR_NAME);
    return true;
  }

  // self_type_binding ::= '[' 'self' ':' type ']'
  static boolean self_type_binding(PsiBuilder b, int l) {
    if (!isSelfTypeBinding(b)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KLBRACKET);
    consumeToken(b, RBS_KSELF);
    consumeToken(b, RBS_KCOLON);
    // ']' is expected only after a type is found.
    if (type(b, l + 1)) {
      expectToken(b, RBS_KRBRACKET);
    }
    else {
      expected(b, "Type");
    }
    m.done(RBS_SELF_TYPE_BINDING);
    return true;
  }

  private static boolean isSelfTypeBinding(PsiBuilder b) {
    return nextTokenIs(b, RBS_KLBRACKET) && la(b, 1) == RBS_KSELF && la(b, 2) == RBS_KCOLON;
  }

  // block ::= '?'? '{' simple_function_type '}'
  static boolean block(PsiBuilder b, int l) {
    // A block starts with '{', or with '?' and then '{'; a '?' alone is not taken.
    if (!nextTokenIs(b, RBS_KLBRACE) && !(nextTokenIs(b, RBS_KQUESTION) && la(b, 1) == RBS_KLBRACE)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KQUESTION);
    consumeToken(b, RBS_KLBRACE);
    // An empty {} gives a block node with no function node.
    if (!nextTokenIs(b, RBS_KRBRACE)) {
      Marker function = b.mark();
      boolean result = function_body(b, l + 1);
      function.done(RBS_SIMPLE_FUNCTION_TYPE);
      // '}' is expected only if the function body succeeded, so a broken body does not also
      // produce a missing-brace error.
      if (result) expectToken(b, RBS_KRBRACE);
    }
    else {
      consumeToken(b, RBS_KRBRACE);
    }
    m.done(RBS_BLOCK);
    return true;
  }

  // type ::= or_type | and_type | simple_type;  or_type ::= or_operand ('|' or_operand)+
  static boolean type(PsiBuilder b, int l) {
    // The operands of '|' are and_types, so '&' binds tighter: A | B & C gives an RBS_OR_TYPE of A
    // and an RBS_AND_TYPE of B and C.
    return binary_type(b, l, RBS_KBAR, RBS_OR_TYPE);
  }

  // or_operand ::= and_type | simple_type;  and_type ::= simple_type ('&' simple_type)+
  private static boolean or_operand(PsiBuilder b, int l) {
    return binary_type(b, l, RBS_KAMP, RBS_AND_TYPE);
  }

  private static boolean binary_type(PsiBuilder b, int l, IElementType operator, IElementType type) {
    if (!recursion_guard_(b, l, "type")) return false;
    Marker m = b.mark();
    // The operand is an and_type for '|' and a simple_type for '&'.
    if (!(operator == RBS_KBAR ? or_operand(b, l + 1) : simple_type(b, l + 1))) {
      m.drop();
      return false;
    }
    if (!nextTokenIs(b, operator)) {
      // A single operand gets no wrapper node; dropping the marker keeps the operand's own node as
      // it is.
      m.drop();
      return true;
    }
    while (consumeToken(b, operator)) {
      if (!(operator == RBS_KBAR ? or_operand(b, l + 1) : simple_type(b, l + 1))) {
        // A missing operand after an operator is reported and ends the list; the wrapper is still
        // done.
        expected(b, "Type");
        break;
      }
    }
    m.done(type);
    return true;
  }

  // simple_type ::= simple_type_body '?'?
  static boolean simple_type(PsiBuilder b, int l) {
    if (!recursion_guard_(b, l, "simple_type")) return false;
    Marker m = b.mark();
    // Never an empty node: the type signature of a simple type needs one of its shapes.
    if (!simple_type_body(b, l + 1)) {
      m.rollbackTo();
      return false;
    }
    // A trailing '?' belongs to the simple type node.
    consumeToken(b, RBS_KQUESTION);
    m.done(RBS_SIMPLE_TYPE);
    return true;
  }

  // simple_type_body ::= 'singleton' '(' class_name ')' | proc_type | record_type | '[' type_list? ']'
  //                    | '(' type ')' | qualified_name ('[' type_list ']')? | keyword types | TINTEGER
  //                    | string_lit | ':' string_lit | TSYMBOL
  private static boolean simple_type_body(PsiBuilder b, int l) {
    IElementType type = b.getTokenType();
    // singleton counts only before '('; otherwise it falls through to the other shapes.
    if (type == RBS_KSINGLETON && la(b, 1) == RBS_KLPAREN) {
      consumeToken(b, RBS_KSINGLETON);
      consumeToken(b, RBS_KLPAREN);
      if (class_name(b, l + 1, RBS_CLASS_NAME)) {
        expectToken(b, RBS_KRPAREN);
      }
      else {
        expected(b, "Class name");
      }
      return true;
    }
    if (type == RBS_KHAT) return proc_type(b, l + 1);
    if (type == RBS_KLBRACE) return record_type(b, l + 1);
    if (type == RBS_KLBRACKET) {
      consumeToken(b, RBS_KLBRACKET);
      // [] is the empty tuple.
      if (consumeToken(b, RBS_KRBRACKET)) return true;
      if (type_list(b, l + 1)) {
        expectToken(b, RBS_KRBRACKET);
      }
      else {
        expected(b, "Type");
      }
      return true;
    }
    if (type == RBS_KLPAREN) {
      // Without an inner type the '(' is left to the caller: a simple type never lacks its shape.
      consumeToken(b, RBS_KLPAREN);
      if (!type(b, l + 1)) return false;
      expectToken(b, RBS_KRPAREN);
      return true;
    }
    // A name with optional type arguments, such as Array[Integer]; the brackets and the list stay
    // children of this simple type.
    if (type == RBS_KCOLON2 || type == RBS_TNAMESPACE || NAME_TOKENS.contains(type)) {
      if (!qualified_name(b, l + 1)) return false;
      type_args(b, l + 1);
      return true;
    }
    if (KEYWORD_TYPES.contains(type) || type == RBS_TINTEGER || type == RBS_TSYMBOL) {
      // This one token is the whole type.
      b.advanceLexer();
      return true;
    }
    // A ':' right before a quote makes a quoted symbol; a bare ':' is not a type.
    if (type == RBS_KCOLON && isStringStart(la(b, 1))) {
      consumeToken(b, RBS_KCOLON);
      return string_lit(b, l + 1);
    }
    // The last shape is a string literal, which fails when the current token opens no quote.
    return string_lit(b, l + 1);
  }

  // string_lit ::= LDQUOTE TSTRING? RDQUOTE | LSQUOTE TSTRING? RSQUOTE
  private static boolean string_lit(PsiBuilder b, int l) {
    if (consumeToken(b, RBS_LDQUOTE)) {
      consumeToken(b, RBS_TSTRING);
      // True only when the closing quote is present; the text between the quotes is optional.
      return expectToken(b, RBS_RDQUOTE);
    }
    if (consumeToken(b, RBS_LSQUOTE)) {
      consumeToken(b, RBS_TSTRING);
      return expectToken(b, RBS_RSQUOTE);
    }
    return false;
  }

  private static boolean isStringStart(@Nullable IElementType type) {
    return type == RBS_LDQUOTE || type == RBS_LSQUOTE;
  }

  // type_args ::= '[' type_list ']' (the brackets are children of the owner)
  private static boolean type_args(PsiBuilder b, int l) {
    // The brackets are consumed into the owner's node, and only the list gets its own
    // RBS_TYPE_LIST.
    if (!consumeToken(b, RBS_KLBRACKET)) return false;
    if (type_list(b, l + 1)) {
      expectToken(b, RBS_KRBRACKET);
    }
    else {
      expected(b, "Type");
    }
    return true;
  }

  // type_list ::= type (',' type)* ','?
  static boolean type_list(PsiBuilder b, int l) {
    Marker m = b.mark();
    if (!type(b, l + 1)) {
      m.drop();
      return false;
    }
    // A comma right before ']' ends the list, which allows a trailing comma.
    while (consumeToken(b, RBS_KCOMMA) && !nextTokenIs(b, RBS_KRBRACKET)) {
      if (!type(b, l + 1)) {
        expected(b, "Type");
        break;
      }
    }
    m.done(RBS_TYPE_LIST);
    return true;
  }

  // record_type ::= '{' (record_field (',' record_field)* ','?)? '}'
  static boolean record_type(PsiBuilder b, int l) {
    if (!nextTokenIs(b, RBS_KLBRACE)) return false;
    Marker m = b.mark();
    consumeToken(b, RBS_KLBRACE);
    boolean result = true;
    if (!nextTokenIs(b, RBS_KRBRACE)) {
      // result holds whether the last field parsed. After a failed field no more commas are read
      // and '}' is not expected, so only one error is reported.
      result = record_field(b, l + 1) || expected(b, "Record field");
      while (result && consumeToken(b, RBS_KCOMMA) && !nextTokenIs(b, RBS_KRBRACE)) {
        result = record_field(b, l + 1) || expected(b, "Record field");
      }
    }
    if (result) expectToken(b, RBS_KRBRACE);
    m.done(RBS_RECORD_TYPE);
    return true;
  }

  // record_field ::= '?'? (keyword | record_key '=>') type
  static boolean record_field(PsiBuilder b, int l) {
    Marker m = b.mark();
    // A leading '?' marks an optional field.
    consumeToken(b, RBS_KQUESTION);
    // The keyword form is key: T; otherwise a record key followed by '=>' must come first.
    if (!keyword(b, l + 1)) {
      if (!record_key(b, l + 1)) {
        m.rollbackTo();
        return false;
      }
      // Without '=>' the field is closed with just its key, and no type is sought.
      if (!expectToken(b, RBS_KFATARROW)) {
        m.done(RBS_RECORD_FIELD);
        return true;
      }
    }
    if (!type(b, l + 1)) expected(b, "Type");
    m.done(RBS_RECORD_FIELD);
    return true;
  }

  // record_key ::= string_lit | ':' string_lit | TSYMBOL | TINTEGER | 'true' | 'false'
  private static boolean record_key(PsiBuilder b, int l) {
    if (RECORD_KEY_TOKENS.contains(b.getTokenType())) {
      b.advanceLexer();
      return true;
    }
    // A ':' is consumed only before a quote, so :"x" is a key; string_lit then needs the quote.
    if (nextTokenIs(b, RBS_KCOLON) && isStringStart(la(b, 1))) consumeToken(b, RBS_KCOLON);
    return string_lit(b, l + 1);
  }

  // ---- helpers ----

  /**
   * The error element of a broken statement: the current token and those after it up to the next
   * statement start.
   */
  private static boolean recover(PsiBuilder b, int l, String what) {
    // At the end of input nothing is consumed, and false is returned.
    if (b.eof()) return false;
    Marker m = b.mark();
    String message = expectedMessage(b, what);
    // The first token is always taken, even when it is itself a statement start, so callers that
    // made no progress still advance.
    b.advanceLexer();
    while (!b.eof() && !isStatementStart(b, l)) b.advanceLexer();
    m.error(message);
    return true;
  }

  private static boolean isStatementStart(PsiBuilder b, int l) {
    IElementType type = b.getTokenType();
    // Besides the tokens in STATEMENT_STARTS, self followed by '.' and an identifier that
    // isNewLineIdentifier accepts also start a statement.
    return STATEMENT_STARTS.contains(type) ||
           type == RBS_KSELF && la(b, 1) == RBS_KDOT ||
           isNewLineIdentifier(b, l);
  }

  private static boolean any_token(PsiBuilder b, int l) {
    if (b.eof()) return false;
    b.advanceLexer();
    return true;
  }

  /**
   * Binders are set after done on every finished statement; error elements made with m.error get
   * none.
   */
  private static void doneStatement(Marker m, IElementType type) {
    m.done(type);
    m.setCustomEdgeTokenBinders(STATEMENT_LEADING_COMMENTS_BINDER, STATEMENT_TRAILING_COMMENTS_BINDER);
  }

  /**
   * The type of the token {@code index} tokens after the current one (0 is the current one).
   */
  private static @Nullable IElementType la(PsiBuilder b, int index) {
    // Index 0 reads the current token directly, and larger indexes use lookAhead; neither consumes
    // anything.
    return index == 0 ? b.getTokenType() : b.lookAhead(index);
  }

  /**
   * The number of annotation tokens at the current position.
   */
  private static int annotationsLength(PsiBuilder b) {
    int index = 0;
    // Each round counts an opening token and, if present, the text and closing tokens, so two
    // complete annotations in a row give 6.
    while (la(b, index) == RBS_LAQUOTE) {
      index++;
      if (la(b, index) == RBS_TANNOTATION) index++;
      if (la(b, index) == RBS_RAQUOTE) index++;
    }
    return index;
  }

  /**
   * The index of the first token after a namespace that starts at {@code index}.
   */
  private static int namespaceEnd(PsiBuilder b, int index) {
    // An RBS_KCOLON2 followed by an RBS_TNAMESPACE from index 0 gives 2; when neither is present,
    // index is returned unchanged.
    if (la(b, index) == RBS_KCOLON2) index++;
    if (la(b, index) == RBS_TNAMESPACE) index++;
    return index;
  }

  /**
   * True when the class or module keyword at {@code index} starts an alias: its name is followed by '='.
   */
  private static boolean isAliasHeader(PsiBuilder b, int index) {
    // index + 1 skips the keyword itself.
    int nameIndex = namespaceEnd(b, index + 1);
    return la(b, nameIndex) == RBS_TUIDENT && la(b, nameIndex + 1) == RBS_KEQ;
  }

  private static boolean expectToken(PsiBuilder b, IElementType token) {
    // Consumes the token, or reports it quoted through its toString and returns false; nothing is
    // consumed on failure.
    return consumeToken(b, token) || expected(b, "'" + token + "'");
  }

  private static boolean expected(PsiBuilder b, String what) {
    // Reports at the current token without consuming, and always returns false, so it can end an
    // || chain as a failure.
    b.error(expectedMessage(b, what));
    return false;
  }

  private static String expectedMessage(PsiBuilder b, String what) {
    String text = b.getTokenText();
    // For what Type and current text '->', this gives Type expected, got '->'; at the end of input
    // it gives Type expected, unexpected end of file.
    return what + " expected, " + (text == null ? "unexpected end of file" : "got '" + text + "'");
  }
}
