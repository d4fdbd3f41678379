package com.fentarex.cacheclear.boost;

/**
 * Empty class with no members or behavior.
 */
class BoostPlaceholder
{
    BoostPlaceholder() {}
}
