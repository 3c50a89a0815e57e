package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.TextKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.BorderImpl;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.UsesSoftKeyboard;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionCallback;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.platform.IEditControl;
import com.telrebex.application.toolkit.ui.platform.ILabelControl;

/**
 * Android edit control backed by an EditTextView. setView points m_textView and m_view at the same
 * view, and several methods cast it to EditTextView.
 */
public class EditControlImpl extends TextControlImpl implements IEditControl, UsesSoftKeyboard {
	// --------------------------------------------------------
	// Constructor
	// --------------------------------------------------------
	/**
	 * Creates an EditControlImpl instance.
	 * @param control represents the associated control
	 * @param style represents the control style (for example: numeric, password etc)
	 */
	public EditControlImpl(Control control, int style) {
		super(control);
		// The view must exist before setControlStyle, which writes the input type on m_textView.
		setView(new EditTextView(((ApplicationUI) control.getApplication().getUI()).getContext()));
		setControlStyle(style);
	}
	
	/**
	 * Creates an EditControlImpl instance. This constructor shouldn't be invoked directly.
	 * Instead, a child class should be instantiated. For example:
	 * PasswordControlImpl
	 * @param control represents the associated control
	 */
	protected EditControlImpl(Control control) {
		// Leaves m_textView null. The subclass must call setView with an EditTextView before
		// anything else, because setFocus, setEditable and setText cast the view to EditTextView.
		super(control);
	}
	
	// --------------------------------------------------------
	// Public methods
	// --------------------------------------------------------
	/**
	 * Sets the view for the control. This method can be used by a child class
	 * in order to set a customized view.
	 * @param textView is the view
	 */
	protected void setView(TextView textView) {
		m_textView = textView;
		m_view = m_textView;
		
		// The field is single-line, left-aligned and vertically centred whatever style is applied
		// afterwards.
		m_textView.setHorizontallyScrolling(false);
		m_textView.setSingleLine(true);
		m_textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
	}
	
	/**
	 * @see IControl#setFocus()
	 */
	@Override
	public boolean setFocus() {
		boolean result = super.setFocus();
		
		// The keyboard is requested only when focus was actually taken.
		if (result) {			
			// Show the soft keyboard once the control got the focus
			((EditTextView) m_textView).setSoftKeyboardShown(true);
		}
		
		return result;
	}
	
	/**
	 * @see Control#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		
		// Only enabling restores touch-mode focus. Disabling leaves that setting to
		// super.setEnabled.
		if (enabled) {
			// Make the control focusable in touch mode again
			// so that the soft keyboard can be shown
			m_view.setFocusableInTouchMode(true);
		}		
	}
	
	/**
	 * @see Control#setEditable(boolean)
	 */
	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		((EditTextView) m_textView).setEditable(editable);
	}
	
	/**
	 * Sets the control style
	 * @param style the style of the control
	 * @see EditControlStyle
	 */
	private void setControlStyle(int style) {
		// Style 1 is signed decimal, 2 upper-case text, 5 integer, 6 phone, 7 URI and 8 e-mail.
		// Any other value, including 3 and 4, gives plain text.
		switch (style) {
			case 1:
				// Signed decimal number
				m_textView.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
				break;
				
			case 2:
				// Text in capital letters
				m_textView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
				break;
				
			case 5:
				// A password control gets an unsigned number class, while other integer fields
				// also accept a sign.
				if (this instanceof PasswordControlImpl) {
					m_textView.setInputType(InputType.TYPE_CLASS_NUMBER);					
				} else {
					m_textView.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);					
				}
				break;
				
			case 6:
				m_textView.setInputType(InputType.TYPE_CLASS_PHONE);
				break;
				
			case 7:
				m_textView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_URI);
				break;
				
			case 8:
				m_textView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				break;
				
			default:
				m_textView.setInputType(InputType.TYPE_CLASS_TEXT);
		
				break;
		}
	}
	
	/**
	 * @see IEditControl#setInputMode(int)
	 */
	@Override
	public void setInputMode(int mode) {
		// The second TextKeyListener argument turns autotext on for modes 1 and 4 and off for mode
		// 0. Any other mode keeps the current key listener.
		if (mode == 1) {			
			m_textView.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.WORDS, true));
		} else if (mode == 4) {			
			m_textView.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, true));
		} else if (mode == 0) {
			// No capitalization and no autocorrection
			m_textView.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
		}
	}
	
	/**
	 * @see IEditControl#setCapitalizationMode(int)
	 */
	@Override
	public void setCapitalizationMode(int mode) {
		int oldInputType = m_textView.getInputType();
		
		// Only input types of the text class are changed. A number input type (class 2)
		// is left untouched.
		if ((oldInputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
			// Input-type: text
			
			int newInputType = oldInputType;
			
			// TYPE_TEXT_FLAG_CAP_CHARACTERS from style 2 is never cleared here, so it stays on
			// beside any of these modes. Modes other than 0, 1 and 2 write the type back
			// unchanged.
			if (mode == 0) {
				// Turn both InputType.TYPE_TEXT_FLAG_CAP_WORDS and InputType.TYPE_TEXT_FLAG_CAP_SENTENCES flags off
				newInputType = oldInputType & ~InputType.TYPE_TEXT_FLAG_CAP_WORDS & ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
			} else if (mode == 2) {
				// Turn InputType.TYPE_TEXT_FLAG_CAP_WORDS flag off and InputType.TYPE_TEXT_FLAG_CAP_SENTENCES flag on
				newInputType = (oldInputType & ~InputType.TYPE_TEXT_FLAG_CAP_WORDS) | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
			} else if (mode == 1) {
				// Turn InputType.TYPE_TEXT_FLAG_CAP_SENTENCES flag off and InputType.TYPE_TEXT_FLAG_CAP_WORDS flag on
				newInputType = (oldInputType & ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
			}
			
			m_textView.setInputType(newInputType);
		}
	}
	
	/**
	 * @see IEditControl#setCorrectionMode(int)
	 */
	@Override
	public void setCorrectionMode(int mode) {
		int oldInputType = m_textView.getInputType();
		
		if ((oldInputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
			// Input-type: text
			
			int newInputType = oldInputType;
			
			// NO_SUGGESTIONS is shared with setPredictionMode. Correction mode 1 clears what
			// prediction mode 0 set, and the reverse also holds, so whichever call comes last
			// decides that flag.
			if (mode == 0) {
				// Turn InputType.TYPE_TEXT_FLAG_AUTO_CORRECT flag off
				// and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS flag on
				newInputType = (oldInputType & ~InputType.TYPE_TEXT_FLAG_AUTO_CORRECT) | 
						InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
			} else if (mode == 1) {
				// Turn InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS flag off and InputType.TYPE_TEXT_FLAG_AUTO_CORRECT flag on
				newInputType = (oldInputType & ~InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) | 
						InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
			}
			
			m_textView.setInputType(newInputType);
		}
	}
	
	/**
	 * @see IEditControl#setPredictionMode(int)
	 */
	@Override
	public void setPredictionMode(int mode) {
		int oldInputType = m_textView.getInputType();
		
		if ((oldInputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
			// Input-type: text
			
			int newInputType = oldInputType;
			
			if (mode == 0) {
				// Turn InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE flag off
				// and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS flag on
				newInputType = (oldInputType & ~InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
			} else if (mode == 1) {
				// Turn InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS flag off and InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE flag on
				newInputType = (oldInputType & ~InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE;
			}
			
			m_textView.setInputType(newInputType);
		}
	}

	/**
	 * @see IEditControl#setClearMode(int)
	 */
	@Override
	public void setClearMode(int mode) {
		// Do nothing (not used in Android)
	}

	/**
	 * @see IEditControl#getClearMode()
	 */
	@Override
	public int getClearMode() {
		// Always 0, matching setClearMode, which stores nothing.
		return 0;
	}

	/**
	 * @see IEditControl#getTextHint()
	 */
	@Override
	public String getTextHint() {
		// TextView.getHint() returns null when no hint has been set, and null is then returned.
		CharSequence hint = m_textView.getHint();
		return (hint != null) ? hint.toString() : null;
	}

	/**
	 * @see IEditControl#setLabel(ILabelControl)
	 */
	@Override
	public void setLabel(ILabelControl labelControl) {
		// Do nothing (not supported on Android)
	}
	
	/**
	 * @see IEditControl#setText(String)
	 */
	@Override
	public void setText(String text) {
		// Note that we cannot use super.setText(text)
		// since the EditControlImpl has a different implementation
		// (EditTextView)
		((EditTextView) m_textView).setTextProgrammatic(text);
		
		// Relayout only when needAutomaticLayout() is true; the redraw happens in every case.
		if (needAutomaticLayout()) {
			m_textView.requestLayout();
		}
		
		m_textView.invalidate();
	}
	
	/**
	 * @see IEditControl#setTextHint(String)
	 */
	@Override
	public void setTextHint(String hint) {
		m_textView.setHint(hint);
	}
	
	/**
	 * @see IControl#setBorder(Border)
	 */
	@Override
	public void setBorder(Border border) {
		super.setBorder(border);
		
		// Padding equals the border width on all four sides, so a width of 2 shrinks the text area
		// by 4 in each direction. A null border resets the padding to 0, and any Border that is
		// not a BorderImpl throws ClassCastException.
		int borderWidth = (border != null) ? ((BorderImpl) border).getBorderWidth() : 0;
		m_textView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
	}
	
	/**
	 * @see IEditControl#setEditBorder(Border)
	 */
	@Override
	public void setEditBorder(Border border) {
		setBorder(border);
	}
	
	/**
	 * @see IEditControl#setDoneButton(SoftKeyboardButton)
	 */
	@Override
	public void setDoneButton(SoftKeyboardButton button) {
		// Do nothing (not needed under Android)
	}
	
	/**
	 * @see IEditControl#enableDoneButton(boolean)
	 */
	@Override
	public void enableDoneButton(boolean enable) {
		if (enable) {
			// setImeOptions replaces the whole options value, so either branch clears any other
			// IME flags set on the view.
			m_textView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		} else {
			m_textView.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
		}
	}
	
	/**
	 * @see IEditControl#setHidesKeyboardOnFinishEditing(boolean)
	 */
	@Override
	public void setHidesKeyboardOnFinishEditing(boolean hide) {
		// Do nothing (not needed/not supported under Android)		
	}
	
	// --------------------------------------------------------
	// EditTextView class
	// --------------------------------------------------------
	protected class EditTextView extends EditText implements View.OnClickListener {
		// --------------------------------------------------------
		// Protected fields
		// --------------------------------------------------------
		/**
		 * Flag that indicates whether the text has been changed programmatically
		 * or not
		 */
		protected boolean m_isTextChangedProgrammatically;
		
		/**
		 * Flag that indicates whether the control is editable or not
		 */
		protected boolean m_isEditable = true;
		
		/**
		 * Specifies whether the focus moves to the next field when the enter key is pressed
		 */
		protected boolean m_moveFocusOnEnterKeyPress;
		
		// --------------------------------------------------------
		// Constructor
		// --------------------------------------------------------
		/**
		 * Creates an EditTextView instance.
		 * @param context
		 */
		public EditTextView (Context context) {
			// EditText subclass that tells programmatic text changes from user edits and blocks
			// user edits while read-only.
			super(context);
			
			// By default Enter moves focus to the next EditTextView.
			m_moveFocusOnEnterKeyPress = true;
		}
		
		// --------------------------------------------------------
		// Public methods
		// --------------------------------------------------------
		/**
		 * Sets the text in the control programmatically
		 * @param text is the text to be set
		 */
		public void setTextProgrammatic(String text) {
			// Set the flag
			m_isTextChangedProgrammatically = true;
			
			// The flag must be set before setText. The input filter then lets the change through
			// on a read-only control, and onTextChanged skips the value-change event and clears
			// the flag.
			setText(text);
			
			// Once the text has been changed
			// the cursor is at index 0
			// so we need to change it to point
			// to the end of the text
			if (m_isEditable && (text != null)) {
				// A null text or a read-only control leaves the cursor where setText put it.
				setSelection(text.length());
			}
		}
		
		/**
		 * Sets whether the control is editable or not
		 * @param editable indicates whether the control is editable (true)
		 * or not (false)
		 */
		public void setEditable(boolean editable) {
			m_isEditable = editable;
			
			// Touch focus follows editability, so a read-only control cannot be focused by touch.
			this.setFocusableInTouchMode(editable);
			
			// The filter reads m_isEditable at the moment text changes, not when the filter is
			// created.
			InputFilter inputFilter = new InputFilter() {
				@Override
				public CharSequence filter(CharSequence source, int start, int end, 
						Spanned dest, int dstart, int dend) {
					// Returning the replaced range of dest keeps the old text and drops the edit.
					// Returning null accepts the source as typed.
					if (!m_isEditable && !m_isTextChangedProgrammatically) {
						// Filter any change when the control is not editable
						// but allow the programmatic changes
						return dest.subSequence(dstart, dend);
					}
		        	
		        	return null;
		        }
			};
			
			// setFilters replaces the whole filter array, so every call drops any filters set
			// earlier, such as a length limit.
			this.setFilters(new InputFilter[] { inputFilter });
			
		}
		
		/**
		 * Indicates whether the control is editable or not
		 * @return true if the control is editable
		 */
		public boolean isEditable() {
			return m_isEditable;
		}
		
		// --------------------------------------------------------
		// Protected methods
		// --------------------------------------------------------
		/**
		 * @see TextView#onMeasure(int, int)
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			
			// m_preferred records the size the text view wants before any skew adjustment.
			m_preferred.m_width = getMeasuredWidth();
			m_preferred.m_height = getMeasuredHeight();
			
			// Skewed text leans sideways by roughly the skew times the ascent. fm.top is negative,
			// so its absolute value is used: a skew of -0.25 with fm.top of -20 widens the control
			// by 5 pixels. Skews at or below 0.01 count as none.
			float textSkewX = Math.abs(getPaint().getTextSkewX());
			
			if (textSkewX > 0.01f) {
				Paint.FontMetrics fm = new Paint.FontMetrics();
				getPaint().getFontMetrics(fm);
				
				// Widen the control so that the skewed text fits
				m_preferred.m_width += (int)(textSkewX * Math.abs(fm.top));
				
				// The measured size is overridden only when the width was widened.
				setMeasuredDimension(m_preferred.m_width, m_preferred.m_height);
			}
		}
		
		/**
		 * @see EditText#onLayout(boolean, int, int, int, int)
		 */
		@Override
		protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
			// Re-measuring with the laid-out size keeps m_preferred in step with the actual
			// bounds.
			super.onLayout(changed, left, top, right, bottom);
			
			// Measure again with the exact laid out size
			onMeasure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), 
					MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
			
			// onMeasure may have added skew width, so the measured size is reset to the exact
			// bounds. m_preferred keeps the widened width.
			setMeasuredDimension(right - left, bottom - top);
		}	
		
		// --------------------------------------------------------
		// Methods inherited from TextView class
		// --------------------------------------------------------
		/**
		 * @see TextView#onTextChanged(CharSequence, int, int, int)
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Note that when the text is changed 
			// programmatically, we should NOT fire
			// a ControlValueChangedEvent!
			if (!m_isTextChangedProgrammatically) {
				// Only user edits are reported to the control.
				m_control.fireControlValueChangeEvent(1);
			}
			
			// The flag is cleared after every change, so only the first change after
			// setTextProgrammatic is suppressed.
			m_isTextChangedProgrammatically = false;
		}
		
		/**
		 * @see TextView#onFocusChanged(boolean, int, Rect)
		 */
		@Override
		protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
			
			if (focused) {
				// The focus callbacks run after the platform has updated the focus state.
				m_control.fireOnFocusGained();
			} else {			
				m_control.fireOnFocusLost();
			}
		}
		
		/**
		 * Set whether the keyboard should be shown or not
		 * @param shown
		 */
		public void setSoftKeyboardShown(boolean shown) {
			// The show request is posted to the UI thread and runs 200 ms later, after the focus
			// change has been handled. Hiding happens at once.
			if (shown) {
				// Show the keyboard after a short delay
				this.postDelayed(new KeyBoardDisplayer(this), 200);
			} else {
				InputMethodManager inputMethodManager = 
					(InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				
				inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
			}
		}
		
		/**
		 * @see android.view.KeyEvent.Callback#onKeyUp(int, android.view.KeyEvent)
		 */
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
			// Process the event
			boolean result = super.onKeyUp(keyCode, keyEvent);
			
			// super.onKeyUp runs first, so the text view handles Enter before focus moves.
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				// Move the focus to the next edit field, if any
				if (m_moveFocusOnEnterKeyPress) {
					View view = this.focusSearch(View.FOCUS_DOWN);
	
					// Focus moves only to another focusable EditTextView; otherwise this view
					// keeps it.
					if ((view instanceof EditTextView) && view.isFocusable()) {
						view.requestFocus();
					} else {
						this.requestFocus();
					}
				}
				
				// Fire the event
				EnterKeyActionCallback control = (EnterKeyActionCallback) m_control;
				// m_control must implement EnterKeyActionCallback, or Enter throws
				// ClassCastException. The event fires whether or not focus moved.
				control.fireEnterKeyPressed();
			}
	
			return result;
		}
		
		/**
		 * @see View.OnClickListener#onClick(View)
		 */
		@Override
		public void onClick(View v) {
			m_control.fireOnClick();
		}
		
		// --------------------------------------------------------
		// Private class
		// --------------------------------------------------------
		/**
		 * Handles the display of the keyboard
		 */
		private class KeyBoardDisplayer implements Runnable {
			View m_view = null;
			
			public KeyBoardDisplayer(View view) {
				m_view = view;
			}
			
			@Override
			public void run () {
				InputMethodManager inputMethodManager = 
					(InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				
				inputMethodManager.showSoftInput(m_view, InputMethodManager.SHOW_FORCED);
			}
		}
	}
}
