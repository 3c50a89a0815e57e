package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.bl.utils.Formatter;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.model.StyledTextDataModel;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.common.toolkit.bl.IFormat;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Provides a Component with Text-based functionality
 * @see Component
 */
public class TextComponent extends Component implements StyledTextDataModel
{
    private int m_style;
    private String m_text;
    protected IFormat m_format;
    protected static TextComponentStyles s_styles = new TextComponentStyles();
    
    /**
     * Constructs a new TextComponent
     * @param app the UIApplication
     * @param name the name of the TextComponent
     */
    public TextComponent(UIApplication app, String name)
    {
        super(app, name);
    }
    
    /**
     * The value reported is the displayed, formatted text, not the raw string passed to setValue.
     */
    public String getValue()
    {
    	return getText();
    }

    /**
     * Replaces the format used by setValue, setValuesList and setValueFromRow. A later style
     * change overwrites it.
     */
    protected void IFormat(IFormat f)
    {
    	m_format = f;
    }

    /**
     * The string is already formatted, so it is stored as both value and text without applying
     * m_format again.
     */
    protected void setFormattedValue(String v)
    {
        super.setValue(v);
        setText(v);
    }

    public void setValuesList(List values)
    {
    	// A null or empty list results in null text.
    	boolean isEmpty = (values == null || values.length() == 0);
    	super.checkIfEmpty(isEmpty);
    	String text = null;

    	if (isEmpty == false)
    		text = (m_format != null) ? m_format.format(values.toArray()) : values.toString();

    	setText(text);
    }

    public void setValue(String v)
    {
    	super.setValue(v);
    	String text = (m_format != null) ? m_format.format(v) : v;
    	setText(text);
    }
    
    public void setValueFromRow()
    {
    	try
    	{
    		// With a format but no attributes the text becomes empty. Any exception falls back to
    		// the unformatted row value.
    		if(m_format != null)
    		{
    			if(hasAttributes())
    			{
    				String formatted = Formatter.formatString(getLog(), m_format, getRow(), getAttributes());
    				setFormattedValue(formatted);
    			}
    			else
    			{
    				setFormattedValue("");
    			}
    		}
    		else
    		{
    			super.setValueFromRow();
    		}
    	}
    	catch(Exception e)
    	{
    		getLog().println(70, "error setting value from row" + " " + s_styles.getStyleByIndex(m_style) + ", format = " + Platform.toString(m_format), e);
    		super.setValueFromRow();
    	}
    }

    /**
     * Sets the current style of the TextComponent.
     * @param style the style
     * @see TextComponentStyles
     */
    public final void setStyle(int style)
    {
        // Setting the same style does nothing. Style 0 removes the format, including one set
        // through IFormat.
        if(m_style != style)
        {
            m_style = style;
            if(m_style != 0)
            {
            	m_format = TextComponentStyles.getFormat(m_style);
            }
            else
            {
            	m_format = null;
            }

            // Shown text is refreshed only when a row is bound.
            if(hasRow())
            {
                setValueFromRow();	// styles affect value from row but there's no difference from our POV
                fireModelChangeEvent(0);
            }
        }
    }

    /**
     * Gets the current style of the TextComponent.
     * @return the style
     * @see TextComponentStyles
     */
    public final int getStyle()
    {
        return m_style;
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(String text)
    {
        // Listeners are notified on every call, even when the text is unchanged.
        m_text = text;
        fireModelChangeEvent(0);
    }

    /**
     * Sets the text based on a given StringResource
     * @param stringResource the StringResource representing the desired text value
     */
	public final void setText(StringResource stringResource)
	{
		setText(stringResource.getString());
	}
}
