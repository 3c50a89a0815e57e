package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.widgets.Section;

/**
 * A table of rows in sections, added one after another, and reloaded from them.
 */
public interface ISectionedTableControl extends IHeavyweightControl {
    public void addSection(Section section);

    public void reload();
}
