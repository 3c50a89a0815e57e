/*
 * An empty interface that gives implementers no methods to provide.
 */
package com.telrebex.common.core.bl;

public interface Persistable {
}
