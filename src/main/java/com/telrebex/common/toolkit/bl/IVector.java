package com.telrebex.common.toolkit.bl;

/**
 * Growable list of objects, created by Platform.createVector.
 */
public interface IVector
{
    void addElement(Object obj);

    Object elementAt(int index);

    int size();
}
