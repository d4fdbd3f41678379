/*
 * Mutable holder for one string, read and written through its public field.
 */
package com.fentarex.cacheclear.cooler;

public class TextHolder {
	public String text;
}
