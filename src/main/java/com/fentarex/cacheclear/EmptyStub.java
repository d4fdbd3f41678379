package com.fentarex.cacheclear;

/**
 * Has no members.
 */
public class EmptyStub {
}
