/*
 * Empty class with no fields or methods, holding no repository data.
 */
package com.telrebex.common.core.bl.repository;

public class RepositoryMetaData {
}
