/*
 * Mutable holder for the last battery level and charge status written by LockScreenTextHelper.
 */
package com.fentarex.cacheclear.lockscreen;

public class LockScreenValues 
{
    int level;
    int status;
}
