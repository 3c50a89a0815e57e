package com.telrebex.client.core.bl.repository;

public class BaseRepositoryEntry {
}
