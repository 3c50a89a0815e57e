package com.telrebex.common.toolkit.bl;

/**
 * Pseudo-random numbers, created by Platform.createRandom.
 */
public interface IRandom
{
    int nextInt();
}
