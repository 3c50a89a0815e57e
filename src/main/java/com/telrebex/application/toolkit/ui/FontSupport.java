package com.telrebex.application.toolkit.ui;

/**
 * This class is intended to abstract of all of the font support
 * code.
 */
public class FontSupport
{
    /**
     * Apply the font to the baseFont.  Either apply only where
     * there was nothing specified (i.e. the base font items are unset)
     * or apply only when indicated by the forceFont setting
     *
     * @param font The font to apply
     * @param baseFont The font to apply the font against
     * @param forceFont Overrides the base font value
     * @return The results of the font operation or null if there
     * were no changes to the base font
     */
    public static ApplicationFont apply(final ApplicationFont font, final ApplicationFont baseFont, final boolean forceFont)
    {
        ApplicationFont results = null;

        // A null font means there is nothing to apply, so the result is null.
        if(font != null)
        {
            String family = font.getFamily();
            int size = font.getSize();
            int style = font.getStyle();
            boolean isChanged = false;
            // Changes go to a new ApplicationFont built from baseFont, and baseFont itself is
            // never modified.
            ApplicationFont baseApplicationFont = new ApplicationFont(baseFont);

            // A null family, a size of 0 and a style of 0 all mean "unset". An unset field in font
            // never overrides the base.
            if(family != null)
            {
                if((baseApplicationFont.getFamily() == null) || forceFont)
                {
                    baseApplicationFont.setFamily(family);
                    isChanged = true;
                }
            }
            if(size != 0)
            {
                // Without forceFont, only unset base fields are filled. For example, size 12 over
                // a base size of 10 keeps 10.
                if((baseApplicationFont.getSize() == 0) || forceFont)
                {
                    baseApplicationFont.setSize(size);
                    isChanged = true;
                }
            }
            if(style != 0)
            {
                if((baseApplicationFont.getStyle() == 0) || forceFont)
                {
                    baseApplicationFont.setStyle(style);
                    isChanged = true;
                }
            }
            // null means nothing changed, so the caller should keep using baseFont.
            if(isChanged)
            {
                results = baseApplicationFont;
            }
        }

        return(results);
    }
}
