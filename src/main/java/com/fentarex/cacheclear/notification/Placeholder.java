/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fentarex.cacheclear.notification;

class Placeholder {
}
