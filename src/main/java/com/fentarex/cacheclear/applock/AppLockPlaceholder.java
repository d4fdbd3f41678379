package com.fentarex.cacheclear.applock;

/**
 * Empty final class with no members.
 */
public final class AppLockPlaceholder {}
