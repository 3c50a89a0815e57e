/*
 * A data model holding a single IBoolean value that callers read and replace.
 */
package com.telrebex.application.toolkit.ui.model;

import com.telrebex.common.toolkit.bl.IBoolean;

public interface BooleanDataModel extends DataModel
{
    public IBoolean getBoolean();

    public void setBoolean(IBoolean value);
}
