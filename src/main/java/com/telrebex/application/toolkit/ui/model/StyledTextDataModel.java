package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.HasStyledText;

/**
 * A text with a style (how it is formatted and what a link control does with it).
 */
public interface StyledTextDataModel extends DataModel, HasStyledText
{
}
