/*
 * An empty class with no fields or methods beyond those of Object.
 */
package com.telrebex.common.core.bl;

public class PersistentObject {
}
