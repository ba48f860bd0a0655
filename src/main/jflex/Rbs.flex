package com.intellij.ruby.rbs.common.psi;

import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.*;

%%

%public
%class RbsFlexLexer
%extends RbsBaseLexer
%unicode
%char
%function advance
%type IElementType
%eofval{
  return null;
%eofval}

%{
  // Offset of the lexed range in the buffer given to reset(); yychar counts from there.
  private int myStart;

  @Override
  public void reset(CharSequence buffer, int start, int end, int initialState) {
    myStart = start;
    yyreset(new java.io.StringReader(buffer.subSequence(start, end).toString()));
    yybegin(initialState);
  }

  @Override
  public int getTokenStart() {
    return myStart + (int)yychar;
  }

  @Override
  public int getTokenEnd() {
    return getTokenStart() + yylength();
  }

  /** The keyword a label's word names (`type:`, `self:`), or null for a plain label. */
  private static IElementType keyword(String word) {
    return switch (word) {
      case "alias" -> RBS_KALIAS;
      case "as" -> RBS_KAS;
      case "attr_accessor" -> RBS_KATTRACCESSOR;
      case "attr_reader" -> RBS_KATTRREADER;
      case "attr_writer" -> RBS_KATTRWRITER;
      case "bool" -> RBS_KBOOL;
      case "bot" -> RBS_KBOT;
      case "class" -> RBS_KCLASS;
      case "def" -> RBS_KDEF;
      case "end" -> RBS_KEND;
      case "extend" -> RBS_KEXTEND;
      case "false" -> RBS_KFALSE;
      case "in" -> RBS_KIN;
      case "include" -> RBS_KINCLUDE;
      case "incompatible" -> RBS_KINCOMPATIBLE;
      case "instance" -> RBS_KINSTANCE;
      case "interface" -> RBS_KINTERFACE;
      case "module" -> RBS_KMODULE;
      case "nil" -> RBS_KNIL;
      case "out" -> RBS_KOUT;
      case "prepend" -> RBS_KPREPEND;
      case "private" -> RBS_KPRIVATE;
      case "public" -> RBS_KPUBLIC;
      case "self" -> RBS_KSELF;
      case "self?" -> RBS_KSELFQ;
      case "singleton" -> RBS_KSINGLETON;
      case "top" -> RBS_KTOP;
      case "true" -> RBS_KTRUE;
      case "type" -> RBS_KTYPE;
      case "unchecked" -> RBS_KUNCHECKED;
      case "untyped" -> RBS_KUNTYPED;
      case "__todo__" -> RBS_KTODO;
      case "use" -> RBS_KUSE;
      case "void" -> RBS_KVOID;
      default -> null;
    };
  }

  /** A label `word:`: a keyword followed by its colon, which is lexed next, or the label token. */
  private IElementType label(IElementType labelType) {
    IElementType keyword = keyword(yytext().substring(0, yylength() - 1));
    if (keyword == null) return labelType;
    yypushback(1);
    return keyword;
  }

  /** The method name just lexed in a def/alias/attr name state; leaves that state. */
  private IElementType methodName() {
    yybeginAfterMethodName();
    return RBS_TMETHOD_NAME;
  }
%}

HSPACE = [ \t\f]
NL = \r|\n
LINE_BREAK_SPACE = {HSPACE}* {NL} [ \t\f\r\n]*
IDCHAR = [A-Za-z0-9_]
IDENT = [A-Za-z_] {IDCHAR}*
UIDENT = [A-Z] {IDCHAR}*
LIDENT = [a-z] {IDCHAR}*
LABEL_WORD = [a-z_] {IDCHAR}*
WORD_END = [^A-Za-z0-9_]
COMMENT = "#" [^\r\n]*
OPERATOR_NAME = "===" | "==" | "=~" | "!=" | "!~" | "!" | "!@" | "<=>" | "<=" | ">=" | "<<" | ">>" | "<" | ">"
  | "**" | "+" | "-" | "+@" | "-@" | "*" | "/" | "%" | "&" | "|" | "^" | "~" | "~@" | "[]" | "[]="
METHOD_NAME = {IDENT} [?!=]? | {OPERATOR_NAME}
// Words after `def`/`alias`/`attr_*`: the name states start only when a space or a quote follows the keyword.
NAME_FOLLOWS = [ \t\f`]

%xstate IN_DQUOTE, IN_SQUOTE, IN_XQUOTE
%xstate IN_ANNOTATION_BRACE, IN_ANNOTATION_BRACKET, IN_ANNOTATION_PAREN, IN_ANNOTATION_ANGLE, IN_ANNOTATION_BAR
%xstate AFTER_DEF, AFTER_DEF_SELF, AFTER_DEF_SELF_DOT, IN_METHOD_XQUOTE
%xstate AFTER_ATTR, AFTER_ATTR_SELF, AFTER_ATTR_SELF_DOT
%xstate IN_ALIAS2_XQUOTE, IN_ALIAS1_XQUOTE, AFTER_ALIAS2_SELF, AFTER_ALIAS2_SELF_DOT
%xstate AFTER_ALIAS, AFTER_ALIAS_SELF, AFTER_ALIAS_SELF_DOT, AFTER_ALIAS_FIRST_NAME

%%

<YYINITIAL> {
  [ \t\f\r\n]+                  { return TokenType.WHITE_SPACE; }
  {COMMENT}                     { return RBS_LINE_COMMENT; }

  "%a{"                         { yybegin(IN_ANNOTATION_BRACE); return RBS_LAQUOTE; }
  "%a["                         { yybegin(IN_ANNOTATION_BRACKET); return RBS_LAQUOTE; }
  "%a("                         { yybegin(IN_ANNOTATION_PAREN); return RBS_LAQUOTE; }
  "%a<"                         { yybegin(IN_ANNOTATION_ANGLE); return RBS_LAQUOTE; }
  "%a|"                         { yybegin(IN_ANNOTATION_BAR); return RBS_LAQUOTE; }
  \"                            { yybegin(IN_DQUOTE); return RBS_LDQUOTE; }
  "'"                           { yybegin(IN_SQUOTE); return RBS_LSQUOTE; }
  "`"                           { yybegin(IN_XQUOTE); return RBS_LXQUOTE; }

  "def" / {NAME_FOLLOWS}        { yybegin(AFTER_DEF); return RBS_KDEF; }
  "alias" / {NAME_FOLLOWS}      { yybegin(AFTER_ALIAS); return RBS_KALIAS; }
  "attr_reader" / {NAME_FOLLOWS}   { yybegin(AFTER_ATTR); return RBS_KATTRREADER; }
  "attr_writer" / {NAME_FOLLOWS}   { yybegin(AFTER_ATTR); return RBS_KATTRWRITER; }
  "attr_accessor" / {NAME_FOLLOWS} { yybegin(AFTER_ATTR); return RBS_KATTRACCESSOR; }
  "private" / {HSPACE}+ ("def" | "attr_reader" | "attr_writer" | "attr_accessor") {WORD_END} { return RBS_KPRIVATE_INLINE; }
  "public" / {HSPACE}+ ("def" | "attr_reader" | "attr_writer" | "attr_accessor") {WORD_END}  { return RBS_KPUBLIC_INLINE; }

  "alias"                       { return RBS_KALIAS; }
  "as"                          { return RBS_KAS; }
  "attr_accessor"               { return RBS_KATTRACCESSOR; }
  "attr_reader"                 { return RBS_KATTRREADER; }
  "attr_writer"                 { return RBS_KATTRWRITER; }
  "bool"                        { return RBS_KBOOL; }
  "bot"                         { return RBS_KBOT; }
  "class"                       { return RBS_KCLASS; }
  "def"                         { return RBS_KDEF; }
  "end"                         { return RBS_KEND; }
  "extend"                      { return RBS_KEXTEND; }
  "false"                       { return RBS_KFALSE; }
  "in"                          { return RBS_KIN; }
  "include"                     { return RBS_KINCLUDE; }
  "incompatible"                { return RBS_KINCOMPATIBLE; }
  "instance"                    { return RBS_KINSTANCE; }
  "interface"                   { return RBS_KINTERFACE; }
  "module"                      { return RBS_KMODULE; }
  "nil"                         { return RBS_KNIL; }
  "out"                         { return RBS_KOUT; }
  "prepend"                     { return RBS_KPREPEND; }
  "private"                     { return RBS_KPRIVATE; }
  "public"                      { return RBS_KPUBLIC; }
  "self?"                       { return RBS_KSELFQ; }
  "self"                        { return RBS_KSELF; }
  "singleton"                   { return RBS_KSINGLETON; }
  "top"                         { return RBS_KTOP; }
  "true"                        { return RBS_KTRUE; }
  "type"                        { return RBS_KTYPE; }
  "unchecked"                   { return RBS_KUNCHECKED; }
  "untyped"                     { return RBS_KUNTYPED; }
  "__todo__"                    { return RBS_KTODO; }
  "use"                         { return RBS_KUSE; }
  "void"                        { return RBS_KVOID; }

  ({UIDENT} "::")+              { return RBS_TNAMESPACE; }
  {UIDENT} [?!] ":"             { return RBS_TUKEYWORD_Q_E; }
  {UIDENT} ":"                  { return RBS_TUKEYWORD; }
  {LABEL_WORD} [?!] ":"         { return label(RBS_TLKEYWORD_Q_E); }
  {LABEL_WORD} ":"              { return label(RBS_TLKEYWORD); }
  // `foo::` is a name followed by `::`, not a label.
  {LIDENT} "::"                 { yypushback(2); return RBS_TLIDENT; }

  "_" [A-Z] {IDCHAR}*           { return RBS_TINTERFACEIDENT; }
  "_" {IDCHAR}*                 { return RBS_TUNDERSCOREIDENT; }
  {UIDENT}                      { return RBS_TUIDENT; }
  {LIDENT}                      { return RBS_TLIDENT; }
  "@@" {IDCHAR}+                { return RBS_TCLASSVAR; }
  "@" {IDCHAR}*                 { return RBS_TIVAR; }
  "$" ({IDCHAR}+ | "-" {IDCHAR} | [!@&`'+~=/\\,;.<>_*$?:\"]) { return RBS_TGLOBALIDENT; }

  ":" ({IDENT} [?!=]? | "@" "@"? {IDENT} | "$" {IDENT} | {OPERATOR_NAME} | "`") { return RBS_TSYMBOL; }
  [+-]? [0-9] [0-9_]*           { return RBS_TINTEGER; }

  "..."                         { return RBS_KDOT3; }
  "::"                          { return RBS_KCOLON2; }
  "->"                          { return RBS_KARROW; }
  "=>"                          { return RBS_KFATARROW; }
  "**"                          { return RBS_KSTAR2; }
  ":"                           { return RBS_KCOLON; }
  "("                           { return RBS_KLPAREN; }
  ")"                           { return RBS_KRPAREN; }
  "["                           { return RBS_KLBRACKET; }
  "]"                           { return RBS_KRBRACKET; }
  "{"                           { return RBS_KLBRACE; }
  "}"                           { return RBS_KRBRACE; }
  ","                           { return RBS_KCOMMA; }
  "|"                           { return RBS_KBAR; }
  "&"                           { return RBS_KAMP; }
  "^"                           { return RBS_KHAT; }
  "="                           { return RBS_KEQ; }
  "?"                           { return RBS_KQUESTION; }
  "!"                           { return RBS_KEXCLAMATION; }
  "*"                           { return RBS_KSTAR; }
  "."                           { return RBS_KDOT; }
  "<"                           { return RBS_KLT; }
}

<IN_DQUOTE> {
  ([^\"\\\r\n] | \\[^\r\n] | \\)+ { return RBS_TSTRING; }
  \"                            { yybegin(YYINITIAL); return RBS_RDQUOTE; }
}

<IN_SQUOTE> {
  ([^'\\\r\n] | \\[^\r\n] | \\)+ { return RBS_TSTRING; }
  "'"                           { yybegin(YYINITIAL); return RBS_RSQUOTE; }
}

<IN_XQUOTE> {
  [^`\r\n]+                     { return RBS_TQUOTEDIDENT; }
  "`"                           { yybegin(YYINITIAL); return RBS_RXQUOTE; }
}

<IN_METHOD_XQUOTE, IN_ALIAS1_XQUOTE, IN_ALIAS2_XQUOTE> {
  [^`\r\n]+                     { return RBS_TMETHOD_NAME; }
}
<IN_METHOD_XQUOTE, IN_ALIAS2_XQUOTE> "`" { yybeginAfterMethodName(); return RBS_RXQUOTE; }
<IN_ALIAS1_XQUOTE> "`"          { yybegin(AFTER_ALIAS_FIRST_NAME); return RBS_RXQUOTE; }

// An unclosed quote ends at the line break.
<IN_DQUOTE, IN_SQUOTE, IN_XQUOTE, IN_METHOD_XQUOTE, IN_ALIAS1_XQUOTE, IN_ALIAS2_XQUOTE> {NL} { yypushback(1); yybegin(YYINITIAL); }

<IN_ANNOTATION_BRACE> {
  [^}]+                         { return RBS_TANNOTATION; }
  "}"                           { yybegin(YYINITIAL); return RBS_RAQUOTE; }
}
<IN_ANNOTATION_BRACKET> {
  [^\]]+                        { return RBS_TANNOTATION; }
  "]"                           { yybegin(YYINITIAL); return RBS_RAQUOTE; }
}
<IN_ANNOTATION_PAREN> {
  [^)]+                         { return RBS_TANNOTATION; }
  ")"                           { yybegin(YYINITIAL); return RBS_RAQUOTE; }
}
<IN_ANNOTATION_ANGLE> {
  [^>]+                         { return RBS_TANNOTATION; }
  ">"                           { yybegin(YYINITIAL); return RBS_RAQUOTE; }
}
<IN_ANNOTATION_BAR> {
  [^|]+                         { return RBS_TANNOTATION; }
  "|"                           { yybegin(YYINITIAL); return RBS_RAQUOTE; }
}

// `self.`/`self?.` qualifies the name; a `self` not followed by `.` is the name itself.
<AFTER_DEF> {
  "self" / "."                  { yybegin(AFTER_DEF_SELF); return RBS_KSELF; }
  "self?" / "."                 { yybegin(AFTER_DEF_SELF); return RBS_KSELFQ; }
}
<AFTER_DEF_SELF> "."            { yybegin(AFTER_DEF_SELF_DOT); return RBS_KDOT; }
<AFTER_DEF, AFTER_DEF_SELF_DOT> "`" { yybegin(IN_METHOD_XQUOTE); return RBS_LXQUOTE; }

<AFTER_ATTR> "self" / "."       { yybegin(AFTER_ATTR_SELF); return RBS_KSELF; }
<AFTER_ATTR_SELF> "."           { yybegin(AFTER_ATTR_SELF_DOT); return RBS_KDOT; }
<AFTER_ATTR, AFTER_ATTR_SELF_DOT> {IDENT} { return methodName(); }

<AFTER_ALIAS> "self" / "."      { yybegin(AFTER_ALIAS_SELF); return RBS_KSELF; }
<AFTER_ALIAS_SELF> "."          { yybegin(AFTER_ALIAS_SELF_DOT); return RBS_KDOT; }
<AFTER_ALIAS, AFTER_ALIAS_SELF_DOT> "`" { yybegin(IN_ALIAS1_XQUOTE); return RBS_LXQUOTE; }
<AFTER_ALIAS_FIRST_NAME> "self" / "." { yybegin(AFTER_ALIAS2_SELF); return RBS_KSELF; }
<AFTER_ALIAS2_SELF> "."         { yybegin(AFTER_ALIAS2_SELF_DOT); return RBS_KDOT; }
<AFTER_ALIAS_FIRST_NAME, AFTER_ALIAS2_SELF_DOT> "`" { yybegin(IN_ALIAS2_XQUOTE); return RBS_LXQUOTE; }

<AFTER_DEF, AFTER_DEF_SELF_DOT, AFTER_ALIAS, AFTER_ALIAS_SELF_DOT, AFTER_ALIAS_FIRST_NAME, AFTER_ALIAS2_SELF_DOT>
  {METHOD_NAME}                 { return methodName(); }

// Anything else ends the name states; a line break does too, so an unfinished member does not swallow the next line.
<AFTER_DEF, AFTER_DEF_SELF, AFTER_DEF_SELF_DOT, AFTER_ATTR, AFTER_ATTR_SELF, AFTER_ATTR_SELF_DOT, AFTER_ALIAS2_SELF,
 AFTER_ALIAS2_SELF_DOT, AFTER_ALIAS, AFTER_ALIAS_SELF, AFTER_ALIAS_SELF_DOT, AFTER_ALIAS_FIRST_NAME> {
  {HSPACE}+                     { return TokenType.WHITE_SPACE; }
  {LINE_BREAK_SPACE}            { yybegin(YYINITIAL); return TokenType.WHITE_SPACE; }
  {COMMENT}                     { return RBS_LINE_COMMENT; }
  [^]                           { yypushback(1); yybegin(YYINITIAL); }
}

[^]                             { return TokenType.BAD_CHARACTER; }
