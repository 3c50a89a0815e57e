package com.telrebex.common.core.bl.objectstore;

public class Store {
}
