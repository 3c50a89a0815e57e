/*
 * Exercises button, switcher and picker controls through their Android views and checks what
 * reaches a shared ControlTestSupport.Recorder. Taps are simulated with performClick, the
 * switcher's move with a right D-pad key, and the picker's choice by clicking an item in the
 * latest AlertDialog its tap opened. A picker set from code is expected to stay silent, and a
 * picker on an empty choice list to show its placeholder as the button text.
 */
package com.telrebex.android.core.ui.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.views.ButtonView;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.PickerElement;
import com.telrebex.application.toolkit.ui.control.SwitcherControl;

/**
 * A tap on a button reaches its click listeners with the button; a switcher and a picker change
 * their selection on the user's action and report it to their value listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class TapAndSelectionTest
{
    private UIApplication m_app;
    private ControlTestSupport.Recorder m_recorder;

    /**
     * Each test gets a new application and an empty recorder, so event positions start at 0.
     */
    @Before
    public void setUp()
    {
        m_app = ControlTestSupport.newApplication();
        m_recorder = new ControlTestSupport.Recorder();
    }

    @Test
    public void buttonTapReachesItsListenerWithTheButton()
    {
        BackgroundButtonControl ok = new BackgroundButtonControl(m_app, "ok");
        BackgroundButtonControl cancel = new BackgroundButtonControl(m_app, "cancel");
        // Both buttons report to the same recorder; the sender list tells which one raised each
        // event.
        ok.addListener(m_recorder);
        cancel.addListener(m_recorder);

        ControlTestSupport.viewOf(cancel).performClick();

        // Only the tapped button reports: one event, a click, from cancel.
        assertEquals(1, m_recorder.events.size());
        assertEquals("click", m_recorder.events.get(0));
        assertSame(cancel, m_recorder.senders.get(0));
    }

    @Test
    public void switcherMovesAndReportsItsSelection()
    {
        SwitcherControl switcher = new SwitcherControl(m_app, "pages");
        // Three positions; one move right from the start must land on index 1.
        switcher.setCount(3);
        switcher.addListener(m_recorder);

        // Only the key down is sent; no key up follows.
        ControlTestSupport.viewOf(switcher).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));

        assertEquals(1, switcher.getFocusedIndex());
        assertEquals("value", m_recorder.events.get(0));
        assertSame(switcher, m_recorder.senders.get(0));
    }

    @Test
    public void pickerTakesTheChoiceTappedInItsDialog()
    {
        PickerControl picker = new PickerControl(m_app, "month");
        picker.addElement(new PickerElement("Jan"));
        picker.addElement(new PickerElement("Feb"));
        picker.addElement(new PickerElement("Mar"));
        picker.addListener(m_recorder);

        ControlTestSupport.viewOf(picker).performClick();
        // The picker's tap opens a dialog, and Robolectric returns the most recent one; item 2 is
        // the third element, "Mar".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(2);

        assertEquals(2, picker.getSelectedIndex());
        assertEquals("Mar", picker.getChoice(picker.getSelectedIndex()));
        // The tap that opens the dialog is a click; the choice is the value change.
        assertEquals("[click, value]", m_recorder.events.toString());
        assertSame(picker, m_recorder.senders.get(1));
    }

    @Test
    public void pickerSetFromTheProgramTellsNoOne()
    {
        PickerControl picker = new PickerControl(m_app, "year");
        picker.addElement(new PickerElement("2025"));
        picker.addElement(new PickerElement("2026"));
        picker.addListener(m_recorder);

        // Selection set from code, so the listeners are expected to hear nothing.
        picker.setSelectedIndex(1);

        assertEquals(1, picker.getSelectedIndex());
        assertEquals(0, m_recorder.events.size());
    }

    @Test
    public void pickerOnAChoiceListWithNothingPickedShowsItsPlaceHolder() throws Exception
    {
        PickerControl picker = new PickerControl(m_app, "state");
        picker.setPlaceHolder(new PickerElement("State"));
        // The ChoiceComponent is built with no choices.
        picker.setDataModel(new ChoiceComponent(m_app, "states"));

        // no empty choice stands before the list's own
        assertEquals(0, picker.getSize());
        // The picker's view is a ButtonView, and with nothing selected its text is the
        // placeholder.
        assertEquals("State", ((ButtonView)ControlTestSupport.viewOf(picker)).getText());
    }
}
