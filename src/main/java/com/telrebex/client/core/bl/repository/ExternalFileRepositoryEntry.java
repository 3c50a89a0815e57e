package com.telrebex.client.core.bl.repository;

public class ExternalFileRepositoryEntry extends BaseRepositoryEntry {
}
