/*
 * Immutable model of an RBS record type: an ordered list of fields, each pairing a literal key
 * with a value type and a required or optional flag. The constructor removes fields whose key
 * repeats an earlier one, and apply runs the transformed fields back through the same constructor,
 * so that rule still holds after a transformation. Equality, hashing and text output all follow
 * the field order. Field.toString picks a key spelling so that the text reads like RBS source.
 */
package com.intellij.ruby.rbs.common.psi.data;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ruby.rbs.common.util.RbsNamingConventionUtils;
import com.intellij.util.containers.ContainerUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RbsRecordTypeSignature implements RbsTypeSignature {
  private final List<Field> myFields;

  public RbsRecordTypeSignature(@NotNull List<Field> fields) {
    // only the first field for each key is kept
    Set<@NotNull RbsLiteralSignature> keys = new HashSet<>();
    // HashSet.add returns false for a key already seen, so for [a: Integer, a: String] only the
    // first field survives, whatever its type or value. Stream.toList gives an unmodifiable list,
    // and getFields hands out that same list.
    myFields = fields.stream().filter(it -> keys.add(it.getKeyTypeSignature())).toList();
  }

  @Override
  public void accept(@NotNull RbsTypeSignatureVisitor visitor) {
    visitor.visitRecordTypeSignature(this);
  }

  @Override
  public @NotNull RbsRecordTypeSignature apply(final @NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
    // Each field maps its key and its value through fun, and the constructor then runs again. If
    // fun turns two distinct keys into equal ones, the later field is dropped.
    return new RbsRecordTypeSignature(ContainerUtil.map(myFields, it -> it.apply(fun)));
  }

  @Override
  public boolean equals(final @Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    // List equality depends on order, so records with the same fields in a different order are not
    // equal.
    return myFields.equals(((RbsRecordTypeSignature)obj).myFields);
  }

  /**
   * This is a linear scan that returns the first field whose stored key equals the argument, or
   * null if none does.
   */
  public @Nullable Field getField(final @NotNull RbsTypeSignature key) {
    return ContainerUtil.find(myFields, it -> it.getKeyTypeSignature().equals(key));
  }

  public @NotNull List<Field> getFields() {
    return myFields;
  }

  public @NotNull List<@NotNull RbsLiteralSignature> getKeyTypeSignatures() {
    return ContainerUtil.map(myFields, Field::getKeyTypeSignature);
  }

  public @NotNull List<@NotNull RbsTypeSignature> getValueTypeSignatures() {
    return ContainerUtil.map(myFields, Field::getValueTypeSignature);
  }

  @Override
  public int hashCode() {
    return myFields.hashCode();
  }

  @Override
  public @NotNull String toString() {
    if (myFields.isEmpty()) {
      return "{}";
    }
    // Each field's own toString is joined with ", " inside braces, as in "{ f1, f2 }". An empty
    // record prints as "{}" with no inner spaces.
    return "{ %s }".formatted(StringUtil.join(myFields, ", "));
  }

  public enum FieldType {
    OPTIONAL,
    REQUIRED
  }

  public static final class Field {
    private final FieldType myFieldType;
    private final RbsLiteralSignature myKeyTypeSignature;
    private final RbsTypeSignature myValueTypeSignature;

    public Field(
      final @NotNull FieldType type,
      final @NotNull RbsLiteralSignature keyTypeSignature,
      final @NotNull RbsTypeSignature valueTypeSignature
    ) {
      myFieldType = type;
      myKeyTypeSignature = keyTypeSignature;
      myValueTypeSignature = valueTypeSignature;
    }

    @Override
    public boolean equals(final @Nullable Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      Field field = (Field)obj;
      return myFieldType == field.myFieldType &&
             myKeyTypeSignature.equals(field.myKeyTypeSignature) &&
             myValueTypeSignature.equals(field.myValueTypeSignature);
    }

    public @NotNull FieldType getFieldType() {
      return myFieldType;
    }

    public @NotNull RbsLiteralSignature getKeyTypeSignature() {
      return myKeyTypeSignature;
    }

    public @NotNull RbsTypeSignature getValueTypeSignature() {
      return myValueTypeSignature;
    }

    @Override
    public int hashCode() {
      // It combines the same three members that equals compares, so equal fields always hash
      // alike.
      return 31 * (31 * myFieldType.hashCode() + myKeyTypeSignature.hashCode()) + myValueTypeSignature.hashCode();
    }

    public boolean isOptional() {
      return myFieldType == FieldType.OPTIONAL;
    }

    public boolean isRequired() {
      return myFieldType == FieldType.REQUIRED;
    }

    @Override
    public @NotNull String toString() {
      final String key;
      // Only symbol keys can use the short "key:" form. Every other literal falls back to the "key
      // =>" form.
      if (myKeyTypeSignature instanceof RbsSymbolLiteralSignature literal) {
        final String text = literal.getLiteral();
        // The text gets a ':' prefix because the check works on a full symbol spelling. If the
        // check accepts it, the key prints as "text:".
        if (RbsNamingConventionUtils.isValidSymbolName(":" + text)) {
          key = text + ":";
        } else if (!text.contains("`")) {
          key = "`%s`:".formatted(text);
        } else {
          key = myKeyTypeSignature + " =>";
        }
      } else {
        key = myKeyTypeSignature + " =>";
      }
      // The switch covers both enum constants. An optional field gets a leading "?" before the
      // key.
      return switch (myFieldType) {
        case REQUIRED -> String.format("%s %s", key, myValueTypeSignature);
        case OPTIONAL -> String.format("?%s %s", key, myValueTypeSignature);
      };
    }

    private @NotNull Field apply(final @NotNull Function<RbsTypeSignature, RbsTypeSignature> fun) {
      // The cast throws ClassCastException if fun maps a key to something that is not a literal
      // signature.
      return new Field(myFieldType, (RbsLiteralSignature)myKeyTypeSignature.apply(fun), myValueTypeSignature.apply(fun));
    }
  }
}
