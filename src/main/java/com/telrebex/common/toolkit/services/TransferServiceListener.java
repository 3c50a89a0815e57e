package com.telrebex.common.toolkit.services;

public interface TransferServiceListener
{
}
