package com.telrebex.common.toolkit.bl;

public interface IClassLoader
{
    /**
     * Analog of Class.forName.
     */
    IClass findClass(String name) throws ClassNotFoundException;

    /**
     * Analog of Object.getClass.
     */
    IClass getClass(Object obj);
}
