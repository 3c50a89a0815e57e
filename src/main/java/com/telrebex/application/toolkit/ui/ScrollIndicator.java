/*
 * Declares a type with no fields or methods, so an instance carries no state.
 */
package com.telrebex.application.toolkit.ui;

public class ScrollIndicator
{
}
