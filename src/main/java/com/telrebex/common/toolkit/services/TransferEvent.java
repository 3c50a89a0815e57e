package com.telrebex.common.toolkit.services;

public class TransferEvent
{
}
