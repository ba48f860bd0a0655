/*
 * Groups RBS element types into named, constant TokenSet collections that other code can test a
 * type against. All sets are built once when the class initializes, from constants statically
 * imported from RbsElementTypesGenerated. Many sets overlap or repeat each other's members, but
 * each is an independent list, so adding or removing a type in one set changes no other. One set
 * is derived from another with TokenSet.orSet, which makes it depend on the order in which the
 * fields are declared.
 */
package com.intellij.ruby.rbs.common.psi.tree;

import com.intellij.psi.tree.TokenSet;

import static com.intellij.psi.tree.TokenSet.create;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.*;

public final class RbsTokenSets {

    /**
     * RBS_TCLASSVAR and RBS_TIVAR are listed here and again in RBS_VARIABLE_DECLARATION_NAMES and
     * the keyword completion blacklist, so each of those lists must be edited on its own.
     */
    public static final TokenSet RBS_IDENTIFIERS = create(RBS_TMETHOD_NAME, RBS_TCLASSVAR, RBS_TGLOBALIDENT, RBS_TINTERFACEIDENT,
                                                          RBS_TIVAR, RBS_TLIDENT, RBS_TNAMESPACE, RBS_TUIDENT, RBS_TUNDERSCOREIDENT);

    public static final TokenSet RBS_COMMENTS = create(RBS_LINE_COMMENT);

    public static final TokenSet RBS_LITERALS = create(RBS_TANNOTATION, RBS_TSTRING, RBS_TSYMBOL);

    /**
     * Holds exactly the members of RBS_COMMENTS plus RBS_LITERALS, but they are written out by
     * hand rather than combined with orSet. A type added to either of those sets must be added
     * here too, or the sets stop matching.
     */
    public static final TokenSet RBS_COMMENTS_AND_LITERALS = create(RBS_LINE_COMMENT, RBS_TANNOTATION, RBS_TSTRING, RBS_TSYMBOL);

    public static final TokenSet RBS_ATTRIBUTE_KEYWORDS = create(RBS_KATTRACCESSOR, RBS_KATTRREADER, RBS_KATTRWRITER);

    /**
     * Contains all three members of RBS_ATTRIBUTE_KEYWORDS plus five more tokens, and every one of
     * the eight is also listed in RBS_KEYWORDS.
     */
    public static final TokenSet RBS_RUBY_SPECIFIC_CALLS = create(RBS_KATTRREADER, RBS_KATTRWRITER, RBS_KATTRACCESSOR, RBS_KPUBLIC,
                                                                  RBS_KPRIVATE, RBS_KINCLUDE, RBS_KEXTEND, RBS_KPREPEND);

    /**
     * Holds the same two element types as RBS_VISIBILITY_MEMBER, only in the opposite order.
     * TokenSet membership ignores order, so both sets answer every lookup the same way.
     */
    public static final TokenSet RBS_VISIBILITY_MEMBERS = create(RBS_PUBLIC_MEMBER, RBS_PRIVATE_MEMBER);

    /**
     * Also covers both members of RBS_MODULE_TYPE_PARAM_VARIANCE, all of RBS_END_OPENERS and
     * RBS_KUNCHECKED. Those sets are separate lists, not views onto this one.
     */
    public static final TokenSet RBS_KEYWORDS = create(RBS_KALIAS, RBS_KAS, RBS_KATTRACCESSOR, RBS_KATTRREADER, RBS_KATTRWRITER, RBS_KBOOL,
                                                       RBS_KBOT, RBS_KCLASS, RBS_KDEF, RBS_KEND, RBS_KEXTEND, RBS_KFALSE, RBS_KIN,
                                                       RBS_KINCLUDE, RBS_KINCOMPATIBLE, RBS_KINSTANCE, RBS_KINTERFACE, RBS_KMODULE,
                                                       RBS_KNIL, RBS_KOUT, RBS_KPREPEND, RBS_KPRIVATE, RBS_KPRIVATE_INLINE, RBS_KPUBLIC,
                                                       RBS_KPUBLIC_INLINE, RBS_KSELF, RBS_KSELFQ, RBS_KSINGLETON, RBS_KTOP, RBS_KTRUE,
                                                       RBS_KTYPE, RBS_KUNCHECKED, RBS_KUNTYPED, RBS_KTODO, RBS_KUSE, RBS_KVOID);

    public static final TokenSet RBS_OPERATORS = create(RBS_KCOLON2, RBS_KCOLON, RBS_KLPAREN, RBS_KRPAREN, RBS_KLBRACKET, RBS_KRBRACKET,
                                                        RBS_KLBRACE, RBS_KRBRACE, RBS_KCOMMA, RBS_KBAR, RBS_KAMP, RBS_KHAT, RBS_KARROW,
                                                        RBS_KFATARROW, RBS_KEQ, RBS_KQUESTION, RBS_KEXCLAMATION, RBS_KSTAR2, RBS_KSTAR,
                                                        RBS_KDOT3, RBS_KDOT, RBS_KLT);

    public static final TokenSet RBS_CHILD_TYPE_NEED_CONT_INDENT = create(RBS_METHOD_NAME, RBS_TYPE_ALIAS_NAME, RBS_KCOLON, RBS_KEQ, RBS_KBAR,
                                                                          RBS_KAMP, RBS_KCOMMA);

    public static final TokenSet RBS_METHOD_PARAM_TYPES = create(RBS_REQUIRED_POSITIONAL, RBS_OPTIONAL_POSITIONAL, RBS_REST_POSITIONAL,
                                                                 RBS_REQUIRED_KEYWORD, RBS_OPTIONAL_KEYWORD, RBS_REST_KEYWORD);

    public static final TokenSet RBS_INDENT_ELEM_IN_BRACES = create(RBS_KLBRACE, RBS_KRBRACE, RBS_KQUESTION);

    /**
     * RBS_METHOD_MEMBER is in both this set and RBS_NEED_2_NEW_LINE. Nothing in these definitions
     * decides which of the two applies to it.
     */
    public static final TokenSet RBS_NEED_NEW_LINE = create(RBS_INCLUDE_MEMBER, RBS_EXTEND_MEMBER, RBS_PREPEND_MEMBER, RBS_ALIAS_MEMBER,
                                                            RBS_VAR_TYPE_MEMBER, RBS_ATTRIBUTE_MEMBER, RBS_TYPE_DECL, RBS_CONST_DECL,
                                                            RBS_GLOBAL_DECL, RBS_LINE_COMMENT, RBS_DECLARATION_MEMBERS, RBS_METHOD_MEMBER,
                                                            RBS_KEND);

    public static final TokenSet RBS_NEED_2_NEW_LINE = create(RBS_CLASS_DECL, RBS_MODULE_DECL, RBS_INTERFACE_DECL, RBS_METHOD_MEMBER);

    /**
     * Has the same members as RBS_NEED_NEW_LINE except RBS_LINE_COMMENT, RBS_DECLARATION_MEMBERS,
     * RBS_METHOD_MEMBER and RBS_KEND. It adds RBS_USE_DIRECTIVE, which RBS_NEED_NEW_LINE lacks.
     */
    public static final TokenSet RBS_NEED_2_NEW_LINE_BETWEEN_GROUP_ELEMENTS = create(RBS_INCLUDE_MEMBER, RBS_EXTEND_MEMBER, RBS_PREPEND_MEMBER,
                                                                                     RBS_ALIAS_MEMBER, RBS_VAR_TYPE_MEMBER,
                                                                                     RBS_ATTRIBUTE_MEMBER, RBS_TYPE_DECL, RBS_CONST_DECL,
                                                                                     RBS_GLOBAL_DECL, RBS_USE_DIRECTIVE);

    /**
     * RBS_KARROW, RBS_KBAR, RBS_KAMP, RBS_KLT, RBS_KEQ and RBS_KAS are also in
     * RBS_ONE_SPACE_AFTER_ELEMENTS, so those six appear in both the before and the after set.
     */
    public static final TokenSet RBS_ONE_SPACE_BEFORE_ELEMENTS = create(RBS_KARROW, RBS_KRBRACE, RBS_VAR_NAME, RBS_KBAR, RBS_KAMP, RBS_KLT,
                                                                        RBS_SUPER_CLASS, RBS_KEQ, RBS_KAS);

    public static final TokenSet RBS_ONE_SPACE_AFTER_ELEMENTS = create(RBS_KALIAS, RBS_KAMP, RBS_KARROW, RBS_KAS, RBS_KATTRACCESSOR, RBS_KATTRREADER,
                                                                       RBS_KATTRWRITER, RBS_KBAR, RBS_KCLASS, RBS_KCOLON, RBS_KCOMMA, RBS_KDEF, RBS_KEQ,
                                                                       RBS_KEXTEND, RBS_KEYWORD, RBS_KEYWORD_NAME, RBS_KINCLUDE, RBS_KINTERFACE, RBS_KLBRACE,
                                                                       RBS_KLT, RBS_KMODULE, RBS_KPREPEND, RBS_KRPAREN, RBS_KTYPE, RBS_KUSE, RBS_TUKEYWORD);

    public static final TokenSet RBS_ONE_SPACE_BETWEEN_ALIAS_NAMES = create(RBS_METHOD_NAME, RBS_KSELF);

    /**
     * RBS_KQUESTION is in both no-space sets, and RBS_KLBRACKET is also in
     * RBS_NO_SPACE_BEFORE_ELEMENTS.
     */
    public static final TokenSet RBS_NO_SPACE_AFTER_ELEMENTS = create(RBS_KLBRACKET, RBS_KLPAREN, RBS_LDQUOTE, RBS_KSINGLETON, RBS_KHAT,
            RBS_KSTAR, RBS_KSTAR2, RBS_KCOLON2, RBS_NAMESPACE, RBS_KDOT, RBS_KQUESTION);

    /**
     * RBS_KRPAREN and RBS_KCOMMA also appear in RBS_ONE_SPACE_AFTER_ELEMENTS, which covers the
     * other side of those same tokens.
     */
    public static final TokenSet RBS_NO_SPACE_BEFORE_ELEMENTS = create(RBS_KRBRACKET, RBS_KLBRACKET, RBS_KRPAREN, RBS_RDQUOTE,
            RBS_KQUESTION, RBS_KDOT, RBS_KCOMMA, RBS_MODULE_TYPE_PARAMS);

    /**
     * RBS_FOLDED_ELEMENTS and RBS_CONTAINERS list these same three types. They are independent
     * objects, so editing one leaves the others unchanged.
     */
    public static final TokenSet RBS_TOP_DECLARATIONS = create(RBS_CLASS_DECL, RBS_MODULE_DECL, RBS_INTERFACE_DECL);

    public static final TokenSet RBS_TOP_DECLARATIONS_TUNE = create(RBS_SUPER_CLASS, RBS_MODULE_SELF_TYPE, RBS_MODULE_TYPE_PARAMS);

    public static final TokenSet RBS_VISIBILITY_MEMBER = create(RBS_PRIVATE_MEMBER, RBS_PUBLIC_MEMBER);

    public static final TokenSet RBS_USE_MEMBER = create(RBS_USE_NAMESPACE, RBS_USE_ALIAS, RBS_KAS);

    public static final TokenSet RBS_NEW_CHILD_INDENT_CONT_AFTER_ENTER = create(RBS_METHOD_MEMBER, RBS_RECORD_FIELD, RBS_AND_TYPE, RBS_OR_TYPE,
                                                                                RBS_CONST_DECL, RBS_GLOBAL_DECL, RBS_TYPE_DECL,
                                                                                RBS_ALIAS_MEMBER, RBS_ATTRIBUTE_MEMBER);

    /**
     * Four opening quote tokens. The set records only membership, not which token in
     * RBS_CLOSE_QUOTES closes each one.
     */
    public static final TokenSet RBS_OPEN_QUOTES = create(RBS_LXQUOTE, RBS_LAQUOTE, RBS_LSQUOTE, RBS_LDQUOTE);

    public static final TokenSet RBS_CLOSE_QUOTES = create(RBS_RXQUOTE, RBS_RAQUOTE, RBS_RSQUOTE, RBS_RDQUOTE);

    public static final TokenSet RBS_VARIABLE_DECLARATION_NAMES = create(RBS_TCLASSVAR, RBS_TIVAR);

    /**
     * The two tokens of RBS_VARIABLE_DECLARATION_NAMES plus RBS_TSYMBOL and RBS_TSTRING, which
     * also belong to RBS_LITERALS.
     */
    public static final TokenSet RBS_KEYWORD_COMPLETION_LOCATION_BLACKLIST = create(RBS_TCLASSVAR, RBS_TIVAR, RBS_TSYMBOL, RBS_TSTRING);

    public static final TokenSet RBS_KEYWORD_COMPLETION_LOCATION_PREVIOUS_LEAF_BLACKLIST = create(RBS_KTYPE, RBS_KCOLON2, RBS_TNAMESPACE);

    public static final TokenSet RBS_METHOD_TYPE_ELEMENTS = create(RBS_SIMPLE_FUNCTION_TYPE, RBS_PROC_TYPE, RBS_TYPE_PARAM, RBS_KLBRACKET, RBS_KRBRACKET);

    public static final TokenSet RBS_END_OPENERS = create(RBS_KMODULE, RBS_KINTERFACE, RBS_KCLASS);

    public static final TokenSet RBS_TOP_DECLARATION_ALIAS = create(RBS_MODULE_ALIAS, RBS_CLASS_ALIAS);

    public static final TokenSet RBS_TOP_DECLARATION_ALIAS_MEMBER = create(RBS_ALIAS_SOURCE, RBS_ALIAS_TARGET);

    public static final TokenSet RBS_MODULE_TYPE_PARAM_VARIANCE = create(RBS_KOUT, RBS_KIN);

    public static final TokenSet RBS_FOLDED_ELEMENTS = create(RBS_CLASS_DECL, RBS_MODULE_DECL, RBS_INTERFACE_DECL);

    /**
     * Built with TokenSet.orSet, so it holds RBS_KOUT and RBS_KIN from
     * RBS_MODULE_TYPE_PARAM_VARIANCE plus RBS_KUNCHECKED, RBS_TUIDENT and RBS_KCOMMA, five types
     * in all. Static fields initialize top to bottom, so that variance field must stay declared
     * above this one, or it would still be null when this line runs.
     */
    public static final TokenSet RBS_ONE_SPACE_AFTER_ELEMENT_INSIDE_TYPE_PARAMS = TokenSet.orSet(RBS_MODULE_TYPE_PARAM_VARIANCE,
                                                                                                 create(RBS_KUNCHECKED, RBS_TUIDENT,  RBS_KCOMMA));

    public static final TokenSet RBS_TYPE_PARAMS = TokenSet.create(RBS_MODULE_TYPE_PARAM, RBS_TYPE_PARAM);

    public static final TokenSet RBS_CONTAINERS = create(RBS_CLASS_DECL, RBS_MODULE_DECL, RBS_INTERFACE_DECL);

    /**
     * Includes every type in RBS_CONTAINERS, both visibility members and all three members of
     * RBS_INTERFACE_STATEMENTS. It does not include RBS_TYPE_DECL or RBS_GLOBAL_DECL.
     */
    public static final TokenSet RBS_CLASS_STATEMENTS = create(
            RBS_CLASS_DECL,
            RBS_MODULE_DECL,
            RBS_INTERFACE_DECL,
            RBS_CONST_DECL,
            RBS_ATTRIBUTE_MEMBER,
            RBS_VAR_TYPE_MEMBER,
            RBS_METHOD_MEMBER,
            RBS_PREPEND_MEMBER,
            RBS_INCLUDE_MEMBER,
            RBS_EXTEND_MEMBER,
            RBS_ALIAS_MEMBER,
            RBS_CLASS_ALIAS,
            RBS_MODULE_ALIAS,
            RBS_PUBLIC_MEMBER,
            RBS_PRIVATE_MEMBER
    );

    public static final TokenSet RBS_INTERFACE_STATEMENTS = create(
            RBS_ALIAS_MEMBER,
            RBS_INCLUDE_MEMBER,
            RBS_METHOD_MEMBER
    );

    /**
     * Private, so the class only holds these constants and cannot be instantiated from outside it.
     */
    private RbsTokenSets() {
    }
}
