package com.telrebex.common.toolkit.bl;

/**
 * A class of the running program, as found by Platform.findClass or Platform.getClass.
 */
public interface IClass
{
    String getName();

    /**
     * A new instance made by the public no-argument constructor.
     */
    Object newInstance() throws java.lang.InstantiationException, java.lang.IllegalAccessException;
}
