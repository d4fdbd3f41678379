/*
 * Empty package-private class with no members or behavior.
 */
package com.fentarex.cacheclear.home;

class EmptyPlaceholder {
}
