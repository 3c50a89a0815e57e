/*
 * Holds a number, or none, and keeps its text form in the base component's value. Every setter,
 * whether of the number or of a formatting option, calls changed, which formats again and fires a
 * model change. format may shorten to K, M or B, rounds to the precision through BigDecimal, then
 * adds group separators, the decimal separator, a leading minus, the prefix and the suffix.
 */
package com.telrebex.application.toolkit.ui.component;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.IFloat;

/**
 * A number shown as text: with a number of decimals (rounded half up, or cut), a group separator
 * every three digits, a decimal separator, a prefix and a suffix; shortened display writes
 * thousands, millions and billions as K, M and B.
 */
public class NumberFormatComponent extends Component
{
    private double m_number;
    private boolean m_hasNumber;
    /**
     * Decimals shown; a negative value is treated as 0.
     */
    private int m_precision = 2;
    private boolean m_rounded = true;
    private boolean m_shortened;
    /**
     * Empty by default, so digits are not grouped until a separator is set.
     */
    private String m_groupSeparator = "";
    private String m_decimalSeparator = ".";
    private String m_prefix = "";
    private String m_suffix = "";

    public NumberFormatComponent(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public void setValue(final double value)
    {
        m_number = value;
        m_hasNumber = true;
        changed();
    }

    public void setValue(final float value)
    {
        // Widened to double, so 0.1f arrives as 0.10000000149011612 and shows 0.10 at precision 2.
        setValue((double)value);
    }

    public void setValue(final IDouble value)
    {
        if(value == null)
        {
            clear();
        }
        else
        {
            setValue(value.doubleValue());
        }
    }

    public void setValue(final IFloat value)
    {
        if(value == null)
        {
            clear();
        }
        else
        {
            setValue((double)value.floatValue());
        }
    }

    /**
     * Takes the number from a text; a text that is no number clears it.
     */
    public void setValue(final String value)
    {
        try
        {
            if(value == null)
            {
                clear();
            }
            else
            {
                // Surrounding blanks are trimmed; parseDouble also takes forms like 1e3.
                setValue(Double.parseDouble(value.trim()));
            }
        }
        catch(NumberFormatException exception)
        {
            clear();
        }
    }

    private void clear()
    {
        // The old number stays in m_number but is not shown until a new one is set.
        m_hasNumber = false;
        changed();
    }

    public void setPrecision(final int precision)
    {
        m_precision = precision;
        changed();
    }

    /**
     * @param rounded true to round the last decimal half up, false to cut the rest off
     */
    public void setRoundedValue(final boolean rounded)
    {
        m_rounded = rounded;
        changed();
    }

    public void setShortenedDisplay(final boolean shortened)
    {
        m_shortened = shortened;
        changed();
    }

    public void setGroupSeparator(final String separator)
    {
        m_groupSeparator = (separator != null) ? separator : "";
        changed();
    }

    public void setDecimalSeparator(final String separator)
    {
        m_decimalSeparator = (separator != null) ? separator : ".";
        changed();
    }

    public void setPrefix(final String prefix)
    {
        m_prefix = (prefix != null) ? prefix : "";
        changed();
    }

    public void setSuffix(final String suffix)
    {
        m_suffix = (suffix != null) ? suffix : "";
        changed();
    }

    private void changed()
    {
        // Without a number the base value becomes null.
        super.setValue(m_hasNumber ? format() : null);
        fireModelChangeEvent(0);
    }

    /**
     * @return the number as text, or "" without a number, as an unset component shows nothing
     */
    public String getText()
    {
        return m_hasNumber ? getValue() : "";
    }

    private String format()
    {
        double number = m_number;
        String unit = "";

        if(m_shortened)
        {
            // Thresholds use the magnitude so negatives shorten too: -2500000 becomes -2.5 with M.
            double magnitude = Math.abs(number);
            if(magnitude >= 1e9)
            {
                number /= 1e9;
                unit = "B";
            }
            else if(magnitude >= 1e6)
            {
                number /= 1e6;
                unit = "M";
            }
            else if(magnitude >= 1e3)
            {
                number /= 1e3;
                unit = "K";
            }
        }
        // Double.toString gives the shortest decimal form, so 2.675 rounds half up to 2.68 instead
        // of going by its binary value.
        BigDecimal value = new BigDecimal(Double.toString(number)).setScale(Math.max(0, m_precision), m_rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        // Rounding can reach 1000 of a unit, and the number then moves up one unit: 999999 at
        // precision 2 gives 999.999 K, rounded 1000.00, and becomes 0.999999 M, shown 1.00M.
        // Without a unit, 999.999 becomes 1.00K. Billions stay as they are.
        if(m_shortened && !unit.equals("B") && value.abs().compareTo(BigDecimal.valueOf(1000)) >= 0)
        {
            number /= 1e3;
            unit = unit.equals("M") ? "B" : unit.equals("K") ? "M" : "K";
            value = new BigDecimal(Double.toString(number)).setScale(Math.max(0, m_precision), m_rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        }
        // The sign is added separately at the end; toPlainString avoids exponent form.
        String plain = value.abs().toPlainString();
        int point = plain.indexOf('.');
        String whole = (point < 0) ? plain : plain.substring(0, point);
        String decimals = (point < 0) ? "" : plain.substring(point + 1);
        StringBuffer text = new StringBuffer();

        for(int i = 0; i < whole.length(); i++)
        {
            // A separator goes before each digit with a multiple of three digits after it: 1234567
            // becomes 1,234,567 with a comma.
            if(i > 0 && (whole.length() - i) % 3 == 0)
            {
                text.append(m_groupSeparator);
            }
            text.append(whole.charAt(i));
        }
        // Precision 0 leaves no decimals and no decimal separator.
        if(decimals.length() > 0)
        {
            text.append(m_decimalSeparator).append(decimals);
        }
        // The sign comes from the rounded value and precedes the prefix: -5 with prefix $ gives
        // -$5.00, while -0.001 rounds to 0.00 and shows no minus.
        return (value.signum() < 0 ? "-" : "") + m_prefix + text + unit + m_suffix;
    }
}
