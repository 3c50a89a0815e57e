package com.telrebex.common.toolkit.bl.datasource.config;

import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * An attribute whose value comes through a link from an attribute of another object.
 */
public interface LinkedAttribute extends IndexedDataAttribute
{
    DataLink getLink();

    /**
     * The attribute the value comes from.
     */
    DataAttribute getAttribute();
}
