package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataFollowConstraint;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Follows a link: selects the rows whose linked attribute equals the value of the row the link
 * starts from.
 */
public class FollowConstraint extends AttributeConstraint implements DataFollowConstraint {

    public FollowConstraint(IndexedDataAttribute attribute, String value) throws DataSourceException {
        super(attribute, value, value, true, true);
    }
}
