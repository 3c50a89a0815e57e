package com.telrebex.clientvdsc.core.bl;

public final class AttributeValuesString {
}
