/*
 * Turns one record field of an RBS record type into a signature field made of a literal key, a
 * required or optional flag and a value type. The key comes from a label keyword ("name:"), or
 * else from scanning the direct children up to the "=>" arrow. A field whose key cannot be read
 * yields null, and the record type then drops it.
 */
package com.intellij.ruby.rbs.common.psi.mixin;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.ruby.rbs.common.psi.api.RbsKeyword;
import com.intellij.ruby.rbs.common.psi.api.RbsRecordField;
import com.intellij.ruby.rbs.common.psi.api.RbsType;
import com.intellij.ruby.rbs.common.psi.data.RbsBooleanLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsIntegerLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsKeywordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsRecordTypeSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsStringLiteralSignature;
import com.intellij.ruby.rbs.common.psi.data.RbsSymbolLiteralSignature;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KCOLON;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KFALSE;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KFATARROW;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KQUESTION;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_KTRUE;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_TINTEGER;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_TSTRING;
import static com.intellij.ruby.rbs.common.psi.tree.RbsElementTypesGenerated.RBS_TSYMBOL;
import static com.intellij.ruby.rbs.common.psi.tree.RbsTokenSets.RBS_OPEN_QUOTES;

public abstract class RbsRecordFieldMixin extends RbsCompositeElement implements RbsRecordField {
  protected RbsRecordFieldMixin(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * The field as a record signature field, or null when it has no key. A leading "?" makes it
   * optional, and a missing value type reads as untyped.
   */
  public @Nullable RbsRecordTypeSignature.Field getField() {
    // The key is read first; without one, neither the type nor the "?" is looked at.
    final RbsLiteralSignature key = getKeyTypeSignature();
    if (key == null) return null;
    final RbsType type = getType();
    return new RbsRecordTypeSignature.Field(
      findChildByType(RBS_KQUESTION) != null ? RbsRecordTypeSignature.FieldType.OPTIONAL : RbsRecordTypeSignature.FieldType.REQUIRED,
      key,
      type != null ? type.getTypeSignature() : RbsKeywordTypeSignature.UNTYPED);
  }

  /**
   * "name: T" gives the symbol :name. "key => T" gives the literal written as raw tokens before the
   * arrow: a string, a plain or quoted symbol, an integer, true or false.
   */
  private @Nullable RbsLiteralSignature getKeyTypeSignature() {
    final RbsKeyword keyword = getKeyword();
    if (keyword != null) {
      // Example: the label text "name:" loses its trailing colon and any surrounding spaces,
      // giving the symbol name.
      final String label = StringUtil.trimEnd(keyword.getText(), ":").trim();
      // A quoted label `foo bar`: loses its back quotes.
      return new RbsSymbolLiteralSignature(label.length() > 1 && label.startsWith("`") && label.endsWith("`")
                                           ? label.substring(1, label.length() - 1)
                                           : label);
    }
    // Scan state for the arrow form: whether a ":" was seen (a quoted symbol), whether an opening
    // quote was seen, and the string body text.
    boolean colon = false;
    boolean quoted = false;
    String string = null;
    // Children are scanned left to right. A symbol, integer or boolean key returns at once, while
    // the quoted forms are only decided when the arrow is reached.
    for (PsiElement child = getFirstChild(); child != null; child = child.getNextSibling()) {
      final IElementType type = PsiUtilCore.getElementType(child);
      if (type == RBS_KFATARROW) {
        // Example: :"a b" => T has a colon, a quote and a string body, so it gives the symbol a b;
        // with no string body the symbol is empty.
        if (colon) return new RbsSymbolLiteralSignature(StringUtil.notNullize(string));
        // Without a colon, a quote makes "a b" => T a string key, and an empty one gives an empty
        // string. With no quote and no literal before the arrow there is no key.
        return quoted ? new RbsStringLiteralSignature(StringUtil.notNullize(string)) : null;
      }
      // Underscore separators are removed before an integer key is parsed, so 1_000 becomes 1000,
      // and BigInteger keeps large keys exact.
      if (type == RBS_KCOLON) colon = true;
      else if (RBS_OPEN_QUOTES.contains(type)) quoted = true;
      else if (type == RBS_TSTRING) string = child.getText();
      else if (type == RBS_TSYMBOL) return new RbsSymbolLiteralSignature(StringUtil.trimStart(child.getText(), ":"));
      else if (type == RBS_TINTEGER) return new RbsIntegerLiteralSignature(new BigInteger(child.getText().replace("_", "")));
      else if (type == RBS_KTRUE || type == RBS_KFALSE) return new RbsBooleanLiteralSignature(type == RBS_KTRUE);
    }
    // Reached only when no arrow and no literal child were found, so the field has no key.
    return null;
  }
}
