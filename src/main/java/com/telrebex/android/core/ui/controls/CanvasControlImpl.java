package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.control.CanvasControl;
import com.telrebex.application.toolkit.ui.platform.ICanvasControl;

/**
 * A view that lets its canvas control draw itself (charts, gauges) over the whole view, and
 * passes it taps and arrow keys.
 */
public class CanvasControlImpl extends ControlImpl implements ICanvasControl
{
    public CanvasControlImpl(final CanvasControl control)
    {
        super(control);
        m_view = new CanvasView(getContext());
        m_view.setFocusable(true);
        m_view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                control.fireOnClick();
            }
        });
    }

    private class CanvasView extends View
    {
        private GraphicsImpl m_graphics = new GraphicsImpl();

        public CanvasView(Context context)
        {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);
            m_graphics.setCanvas(canvas);
            ((CanvasControl)m_control).paint(getWidth(), getHeight(), m_graphics);
        }

        /**
         * A press or release the control takes as its own goes to it as a pointer event, then the
         * view is drawn again.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            CanvasControl control = (CanvasControl)m_control;
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                    && control.hitTest(event.getX(), event.getY()))
            {
                InputEvent input = new InputEvent(InputEvent.TYPE_POINTER, action, (int)event.getX(), (int)event.getY());
                control.processInputEvent(input);
                invalidate();
                if (input.isConsumed())
                {
                    return true;
                }
            }
            return super.onTouchEvent(event);
        }

        /**
         * The arrow keys go to the control as key events: 1 up, 2 down, 3 left, 4 right.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event)
        {
            int value = keyCode == KeyEvent.KEYCODE_DPAD_UP ? 1 : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 2
                    : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? 3 : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 4 : 0;
            if (value != 0)
            {
                InputEvent input = new InputEvent(InputEvent.TYPE_KEY, value);
                ((CanvasControl)m_control).processInputEvent(input);
                invalidate();
                if (input.isConsumed())
                {
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
    }
}
