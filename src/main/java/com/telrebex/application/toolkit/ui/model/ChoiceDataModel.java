package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.collections.List;

/**
 * A value chosen from a list of choices.
 */
public interface ChoiceDataModel extends DataModel
{
    public List getChoices();

    public int getSelectedIndex();

    public void setSelectedIndex(int index);

    public String getValue();

    public void setValue(String value);
}
