/*
 * A rich-text layout node that holds one run of plain text. It asks the container to measure the
 * text in the owning element's font. It draws the text with that element's font, fore colour and
 * shadow, putting the caller's font back afterwards.
 */
package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics;

public class TextRichTextLayoutNode extends RichTextLayoutNode
{
	private String m_text;
	
	public TextRichTextLayoutNode(RichTextElement element, String text)
	{
		super(element, FORMAT_TYPE_TEXT);
		
		m_text = text;
	}
	
	public String getText()
	{
		return m_text;
	}
	
	@Override
	public Dimension getPrefSize(RichTextContainer container, int axis)
	{
		// Axis 0 returns null, as does a missing element or text, so callers must accept a null
		// size.
		if (axis == 0 || m_element == null || m_text == null) return null;

		return container.size(m_text, m_element.getFont(), 4, axis);
	}
	
	@Override
	protected void draw(IAdvancedGraphics graphics, int x, int y, int width, int height)
	{
		if (m_element == null || m_text == null) return;
		
		// The current graphics font is saved here so it can be restored once the string is drawn.
		ApplicationFont old = graphics.getFont();
		
		graphics.setFont(m_element.getFont());
		
		float lineHeight = graphics.getFontHeight();
		
		// ...center the text vertically, clamping to the node height if the line is taller...
		
		float ycorrection = ((float) m_height - lineHeight)/2f;
		
		// For example, height 20 and line height 14 give an offset of 3. Height 10 and line height
		// 14 give -2, which is clamped to 0, and the line height shrinks to 10.
		if (ycorrection < 0)
		{
			ycorrection = 0;
			
			lineHeight = m_height;
		}
		
		graphics.drawString(getText(), m_x, m_y + ycorrection, m_width, lineHeight, 0, m_clip ? 0 : 4, m_element.getForeColor(), m_element.getShadow());
		
		graphics.setFont(old);
	}

	@Override
	public void dispose() {
		// Clearing the text makes later getPrefSize and draw calls return early.
		m_text = null;
		
		super.dispose();
	}

}
