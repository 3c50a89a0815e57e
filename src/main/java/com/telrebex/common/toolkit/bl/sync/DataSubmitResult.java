package com.telrebex.common.toolkit.bl.sync;

public class DataSubmitResult
{
}
