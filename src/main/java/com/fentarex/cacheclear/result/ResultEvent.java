/*
 * Declares ResultEvent, an empty public class with no members.
 */
package com.fentarex.cacheclear.result;

public class ResultEvent {
}
