package com.intellij.ruby.rbs.common.psi.api;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *   type ::=
 *        simple-type SPACE                                     <br>
 *        '?' simple-type                                       <br>
 *        type SPACE '|' SPACE simple-type                      <br>
 *        type SPACE '&' SPACE simple-type
 *
 *   simple-type ::=
 *        class-name type-args?               // Instance type of the class    <br>
 *        '_' module-name                     // Instance type of the interface <br>
 *        alias-name                          // Alias type                    <br>
 *        simple-function-type                // Function type                 <br>
 *        block-function-type                 // Block type                    <br>
 *        proc-type                           // Proc type                     <br>
 *        record-type                         // Record type                   <br>
 *        'bool'                              // 'true' or 'false'             <br>
 *        'bot'                               // Unreachable value             <br>
 *        'top'                               // Everything but 'nil'          <br>
 *        'singleton(' SPACE class-name SPACE ')'                <br>
 *        'nil'                               // Singleton for 'nil'           <br>
 *        'symbol'                            // String type                   <br>
 *        'literal'                                                             <br>
 *
 * </p>
 */
public interface RbsSimpleTypeElement extends PsiElement, RbsTypeListOwner {

  /**
   * Keyword token of keyword forms such as 'bool' or 'nil'; null otherwise.
   */
  @Nullable
  PsiElement getKeyword();

  /**
   * True for the '?' simple-type form in the grammar above.
   */
  boolean isOptional();

  /**
   * True for the 'singleton(' class-name ')' form in the grammar above.
   */
  boolean isSingleton();

  boolean isString();

  boolean isTuple();
}
