package com.telrebex.cldc2.core.platform;

public class IVectorImpl {
}
