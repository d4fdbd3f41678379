/*
 * Declares an empty public class with no fields, methods or constructors written.
 */
package com.fentarex.cacheclear.boost;

public class BoostPlaceholder {}
