/*
 * Declares a public class that has no members of its own.
 */
package com.telrebex.common.core.bl.datastorage;

public class DataStorageFactory {
}
