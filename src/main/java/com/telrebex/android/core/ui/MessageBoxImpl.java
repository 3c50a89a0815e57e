/*
 * Shows toolkit message boxes as Android AlertDialogs on the application's current activity. Every
 * ask, error, info and warning variant goes through showDialog, which only queues the dialog: a
 * background task waits until no activity is starting or finishing, then builds and shows the
 * dialog on the UI thread. Answers go back to the owning MessageBox through onDismissed with a
 * code (0 for a user choice, 1 for dismiss) and an index. m_pending and m_dialog together stop a
 * second dialog from being queued while one is waiting or visible.
 */
package com.telrebex.android.core.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.platform.IMessageBox;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;

public class MessageBoxImpl implements IMessageBox {
	/**
	 * -1 fails the iconResId >= 0 test, so the ask icon sets no image; it also keeps the message
	 * out of the custom title when choices are listed.
	 */
	private static final int ICON_RESOURCE_ASK = -1;
	private static final int ICON_RESOURCE_INFO = android.R.drawable.ic_dialog_info;
    private static final int ICON_RESOURCE_ERROR = android.R.drawable.ic_dialog_alert;
    private static final int ICON_RESOURCE_WARNING = android.R.drawable.ic_dialog_alert;
    
	private MessageBox m_messageBox;
	private AlertDialog m_dialog;
	/**
	 * True from queueing until onPostExecute runs.
	 */
	private boolean m_pending;
	
	public MessageBoxImpl(MessageBox box) {
		m_messageBox = box;
	}

	public boolean ask(String message, VisualStyle style) {
		// Icon 0 and a null title: only the message, with OK and Cancel buttons.
		return showDialog(0, null, message, null, -1, "OK", "Cancel");
	}

	public boolean ask(boolean useIcon, String question, String message, List choices, int defaultChoice, VisualStyle style) {
		// Choices without buttons: a tapped item reports its index, and cancelling reports
		// defaultChoice.
		return showDialog(useIcon ? ICON_RESOURCE_ASK : 0, question, message, choices, defaultChoice, null, null);
	}

	public boolean ask(boolean useIcon, String question, String message, String yes, String no, VisualStyle style) {
		return showDialog(useIcon ? ICON_RESOURCE_ASK : 0, question, message, null, -1, yes, no);	
	}

	public boolean ask(boolean useIcon, String question, String message, List choices, int defaultChoice, String yes, String no, VisualStyle style) {
		return showDialog(useIcon ? ICON_RESOURCE_ASK : 0, question, message, choices, defaultChoice, yes, no);
	}

	public boolean dismiss() {
		boolean recognisedAction = true;
		if(m_dialog != null && m_dialog.isShowing()) {
			m_dialog.dismiss();
			// Reported with code 1 and index -1, unlike the code 0 that user choices send; a
			// dialog that is still queued is not cancelled and appears later.
			m_messageBox.onDismissed(1, -1, null);
		}
		else {
			recognisedAction = false;
		}
		return recognisedAction;
	}
	
	public boolean isShowing() {
		// False while a dialog is only queued.
		return m_dialog != null && m_dialog.isShowing();
	}

	public void dispose() {
	}

	public boolean error(String message, VisualStyle style) {
		return showDialog(0, "Error", message, null, -1, "OK", null);
	}

	public boolean error(boolean useIcon, String question, String message, String choice1Text, String choice2Text, VisualStyle style) {
		return showDialog(useIcon ? ICON_RESOURCE_ERROR : 0, question, message, null, -1, choice1Text, choice2Text);
	}

	public boolean info(String message, VisualStyle style) {
		return showDialog(0, "Info", message, null, -1, "OK", null);
	}

	public boolean info(boolean useIcon, String question, String message, String ok, String cancel, VisualStyle style) {
		return showDialog(useIcon ? ICON_RESOURCE_INFO : 0, question, message, null, -1, ok, cancel);
	}

	public boolean warning(String message, VisualStyle style) {
		return showDialog(0, "Warning", message, null, -1, "OK", null);
	}

	public boolean warning(boolean useIcon, String question, String message, String choice1Text, String choice2Text, VisualStyle style) {
		return showDialog(useIcon ? ICON_RESOURCE_WARNING : 0, question, message, null, -1, choice1Text, choice2Text);
	}
	
	private Activity getContext() {
		// The application's UI must be an ApplicationUI, or the cast throws ClassCastException.
		return ((ApplicationUI) m_messageBox.getApplication().getUI()).getCurrentActivity();
	}
	
	/**
	 * Returns false only when a dialog is already visible or queued. True means the dialog was queued: it
	 * appears later, and the user's answer arrives through onDismissed, not this return value.
	 */
	private boolean showDialog(final int iconResId, final String title, final String message, final List items, final int defaultIndex, final String positiveText, final String nagetiveText) {
		boolean shown = true;
		if(m_pending || (m_dialog != null && m_dialog.isShowing())) {
			shown = false;
		}
		else {		
			new AsyncTask<Void, Void, Void>() {	
				@Override
				protected Void doInBackground(Void... params) {
					ApplicationUI ui = (ApplicationUI) m_messageBox.getApplication().getUI();
					// Wait until no activity is starting or finishing
					while(ui.isActivityStartInProgress() || (ui.getCurrentActivity() != null &&  ui.getCurrentActivity().isFinishing())) {
						// Polls every 250 ms; an interrupt is ignored and the wait continues.
						try {Thread.sleep(250);} catch (InterruptedException e) {}
					}
					return null;
				}
				
				protected void onPostExecute(Void result) {
					// Runs on the UI thread after the wait; from here on, m_dialog.isShowing() is
					// what blocks another dialog.
					m_pending = false;
					final Activity context = getContext();
					final AlertDialog.Builder builder = new AlertDialog.Builder(context);
			        if(iconResId >= 0) {
			        	builder.setIcon(iconResId);
			        }
			        if(title != null) {
			        	builder.setTitle(title);
			        }
			        if(items != null) {
			        	if(message != null && iconResId != ICON_RESOURCE_ASK) {
			        		// The dialog body holds the list, so the message moves into a custom
			        		// title view, which replaces any title set above.
			        		builder.setCustomTitle(getCustomTitleView(message));
			        	}
			        	builder.setItems(items.toArray(), new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int which) {
						        dialog.dismiss();
						        // which is the index of the tapped item in choices.
						        m_messageBox.onDismissed(0, which, null);
						    }
			        	});
			        }
			        else if(message != null) {
			        	builder.setMessage(message);
			        }
			        if(positiveText != null) {
			        	 builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
			        		 public void onClick(DialogInterface dialog, int id) {
			        			 dialog.dismiss();
			        			 // The positive button reports index 0 and the negative -1; with a
			        			 // list, item 0 and the positive button report the same values.
			        			 m_messageBox.onDismissed(0, 0, null);
			        		 }
			        	 });
			        }
			        if(nagetiveText != null) {
			        	builder.setNegativeButton(nagetiveText, new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int id) {				            	
				            	 dialog.dismiss();
				            	 m_messageBox.onDismissed(0, -1, null);
				            }
				        });
			        }
			        
			        builder.setOnCancelListener(new DialogInterface.OnCancelListener() { 
			        	public void onCancel(DialogInterface dialog) {
			        		// Cancelling reports defaultIndex, which is -1 for every variant
			        		// without choices.
			        		m_messageBox.onDismissed(0, defaultIndex, null);
			        	}
			        });
			   
			        m_dialog = builder.create();
			        // A ScreenActivity receives the dialog through setCurrentDialog.
			        if(context instanceof ScreenActivity) {
			        	((ScreenActivity) context).setCurrentDialog(m_dialog);
			        }
			        m_dialog.show();
				}
			}.execute((Void []) null);
			m_pending = true;
		}
		return shown;
	}
	
	private View getCustomTitleView(String title) {
		// A horizontal row with margins of 10, 6, 10 and 9 (left, top, right, bottom) that holds
		// only the title text.
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(10, 6, 10, 9);
		layout.setLayoutParams(layoutParams);

		// Icon view; it is built but not added to the layout
		ImageView icon = new ImageView(getContext());
		LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		iconLayoutParams.gravity = Gravity.TOP;
		icon.setLayoutParams(iconLayoutParams);
		icon.setPadding(0, 6, 10, 0);

		icon.setImageResource(android.R.drawable.ic_dialog_info); /*Internal Android Icon*/

		// Uses the large text appearance as the default style; setSingleLine(false) lets long
		// messages wrap.
		TextView alertTitle = new TextView(getContext(), null, android.R.attr.textAppearanceLarge);
		
		alertTitle.setPadding(10, 6, 10, 6);
		alertTitle.setSingleLine(false);
		alertTitle.setText(title);
		layout.addView(alertTitle);
		return layout;
	}

}
