// Stand-in for the host's annotation type: written from this module's callers, not the real code.
package org.jetbrains.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE,
  ElementType.TYPE_USE})
public @interface Nls {
  Capitalization capitalization() default Capitalization.NotSpecified;

  enum Capitalization {
    NotSpecified,
    Sentence
  }
}
