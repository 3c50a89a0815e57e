/*
 * Drives each kind of edit control with key events sent to its EditText and checks the text read
 * back and the listener calls. setUp gives every test a fresh application, and type simulates
 * typing one key at a time. Letters sent to integer and phone fields are expected to be dropped.
 * The secure field is expected to keep plain text behind a password transformation, and Enter to
 * reach the enter listener with the control as sender.
 */
package com.telrebex.android.core.ui.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.control.SecureEditControl;
import com.telrebex.application.toolkit.ui.control.TextControl;

/**
 * Each kind of edit control takes what is typed into it and refuses the keys its kind refuses;
 * typing tells the value listeners, Enter the enter listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class EditControlsTest
{
    private UIApplication m_app;

    @Before
    public void setUp()
    {
        m_app = ControlTestSupport.newApplication();
    }

    /**
     * Focus comes first so the view takes the keys; each code is sent as a full press, down then
     * up, in the order given.
     */
    private static void type(TextControl control, int... keyCodes)
    {
        EditText view = (EditText)ControlTestSupport.viewOf(control);
        view.requestFocus();
        for (int code : keyCodes)
        {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    @Test
    public void textFieldTakesTypedTextAndReportsIt()
    {
        EditControl edit = new EditControl(m_app, "name");
        ControlTestSupport.Recorder recorder = new ControlTestSupport.Recorder();
        edit.addListener(recorder);

        // A, B, 1 must read back as "ab1", lower case because no shift key is sent.
        type(edit, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_1);

        assertEquals("ab1", edit.getText());
        assertTrue(recorder.events.contains("value"));
        // The sender stored at the first "value" event must be this control.
        assertSame(edit, recorder.senders.get(recorder.events.indexOf("value")));
    }

    @Test
    public void integerFieldRefusesLetters()
    {
        IntegerEditControl edit = new IntegerEditControl(m_app, "qty");

        // 1, A, 2 must leave "12": the A is refused and the digits on either side join up.
        type(edit, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_2);

        assertEquals("12", edit.getText());
    }

    @Test
    public void phoneFieldRefusesLetters()
    {
        PhoneEditControl edit = new PhoneEditControl(m_app, "phone");

        // 5, X, 5 likewise must give "55".
        type(edit, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_5);

        assertEquals("55", edit.getText());
    }

    @Test
    public void secureFieldKeepsTextButShowsDots()
    {
        SecureEditControl edit = new SecureEditControl(m_app, "password");

        type(edit, KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_3);

        // The text read back is not masked; only the view shows dots.
        assertEquals("s3", edit.getText());
        assertTrue(((EditText)ControlTestSupport.viewOf(edit)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void enterReachesTheEnterListeners()
    {
        EditControl edit = new EditControl(m_app, "search");
        ControlTestSupport.Recorder recorder = new ControlTestSupport.Recorder();
        edit.addListener(recorder);

        // Enter alone, with no text typed first.
        type(edit, KeyEvent.KEYCODE_ENTER);

        assertTrue(recorder.events.contains("enter"));
        assertSame(edit, recorder.senders.get(recorder.events.indexOf("enter")));
    }
}
