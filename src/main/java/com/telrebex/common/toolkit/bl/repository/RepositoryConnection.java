package com.telrebex.common.toolkit.bl.repository;

public interface RepositoryConnection
{
}
