package com.fentarex.cacheclear.boost;

/**
 * Declares an empty package-private class with no fields, methods or constructors written.
 */
class ServicePlaceholder {}
