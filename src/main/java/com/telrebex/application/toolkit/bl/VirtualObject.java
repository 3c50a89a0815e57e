package com.telrebex.application.toolkit.bl;

public class VirtualObject {
}
