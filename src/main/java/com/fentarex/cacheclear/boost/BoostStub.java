/*
 * An empty placeholder class with no fields or methods.
 */
package com.fentarex.cacheclear.boost;

public class BoostStub
{
}
