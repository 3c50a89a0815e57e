package com.telrebex.common.core.bl.pagestorage;

/**
 * Page geometry: 8 KB pages (an address is page index << 13 | offset), at most 32768 pages.
 */
public class PageStorageConstants {

    public static final int PAGE_SHIFT = 13;
    public static final int PAGE_SIZE = 1 << PAGE_SHIFT;
    public static final int PAGE_MASK = PAGE_SIZE - 1;
    public static final int PAGE_COUNT = 32768;
}
