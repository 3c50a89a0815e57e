package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.ResourceCookie;

/**
 * This class represents a color literal.
 */
public final class ApplicationColor extends ResourceCookie {
    /**
     * the amount color components are scaled by in darker() and brighter().
     */
    private static final double FACTOR = 0.7;
    /**
     * The packed colour value, with alpha in bits 24 to 31, then red, green and blue in descending
     * bytes.
     */
    private int m_value;

    /**
     * The raw value is stored unchecked, so any int is accepted, including one with alpha 0.
     */
    public ApplicationColor(final int value) {
        m_value = value;
    }

    public ApplicationColor(final int alpha, final int red, final int green, final int blue) {
        // Each component must be between 0 and 255. A value outside that range would bleed into
        // the neighbouring byte when packed.
        if ((alpha < 0) || (alpha > 255) || (red < 0) || (red > 255) || (green < 0) || (green > 255) || (blue < 0) || (blue > 255)) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        // For example, (255, 16, 32, 48) packs to 0xFF102030. Any alpha of 128 or more sets the
        // sign bit, so the int is negative.
        m_value = (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    public boolean equals(final Object object) {
        // Equality compares the whole packed value, so two colours with the same RGB but different
        // alpha are not equal. This matches hashCode.
        return (object instanceof ApplicationColor) && (m_value == ((ApplicationColor) object).getValue());
    }

    public int hashCode() {
        return m_value;
    }

    /**
     * Returns the 32-bit value of the color.
     *
     * @return The 32-bit value of the color
     */
    public int getValue() {
        return m_value;
    }

    /**
     * Returns a color with the supplied alpha setting.
     *
     * @param alpha The desired alpha setting.
     * @return a new color instance
     */
    public ApplicationColor setAlpha(final int alpha) {
        if ((alpha < 0) || (alpha > 255)) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }
        // The setters never modify this instance. They return a new colour with only the one byte
        // replaced.
        return new ApplicationColor((alpha << 24) | (m_value & 0x00FFFFFF));
    }

    /**
     * Returns a color with the supplied red setting.
     *
     * @param red The desired red setting.
     * @return a new color instance
     */
    public ApplicationColor setRed(final int red) {
        if ((red < 0) || (red > 255)) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }
        return new ApplicationColor((red << 16) | (m_value & 0xFF00FFFF));
    }

    /**
     * Returns a color with the supplied green setting.
     *
     * @param green The desired green setting.
     * @return a new color instance
     */
    public ApplicationColor setGreen(final int green) {
        if ((green < 0) || (green > 255)) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }
        return new ApplicationColor((green << 8) | (m_value & 0xFFFF00FF));
    }

    /**
     * Returns a color with the supplied blue setting.
     *
     * @param blue The desired blue setting.
     * @return a new color instance
     */
    public ApplicationColor setBlue(final int blue) {
        if ((blue < 0) || (blue > 255)) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }
        return new ApplicationColor((m_value & 0xFFFFFF00) | blue);
    }

    /**
     * A factory method to create a new color instance.
     *
     * @param alpha The desired alpha
     * @param red The desired red
     * @param green The desired green
     * @param blue The desired blue
     * @return The new color instance
     */
    public static ApplicationColor create(final int alpha, final int red, final int green, final int blue) {
        return new ApplicationColor(alpha, red, green, blue);
    }

    /**
     * A factory method to create a new color instance. alpha defaults to 255.
     *
     * @param red The desired red
     * @param green The desired green
     * @param blue The desired blue
     * @return The new color instance
     */
    public static ApplicationColor create(final int red, final int green, final int blue) {
        return new ApplicationColor(255, red, green, blue);
    }

    /**
     * Return the value of alpha in this color.
     *
     * @return The value of alpha
     */
    public int getAlpha() {
        // The mask removes the sign extension from >>, so an alpha of 255 reads back as 255 rather
        // than -1.
        return ((m_value >> 24) & 0x000000FF);
    }

    /**
     * Return the value of red in this color.
     *
     * @return The value of red
     */
    public int getRed() {
        return ((m_value >> 16) & 0x000000FF);
    }

    /**
     * Return the value of green in this color.
     *
     * @return The value of green
     */
    public int getGreen() {
        return ((m_value >> 8) & 0x000000FF);
    }

    /**
     * Return the value of blue in this color.
     *
     * @return The value of blue
     */
    public int getBlue() {
        return ((m_value >> 0) & 0x000000FF);
    }

    public String toString() {
        StringBuffer b = new StringBuffer();
        // For example, this produces "a 255, r 16, g 32, b 48".
        b.append("a " + getAlpha());
        b.append(", r " + getRed());
        b.append(", g " + getGreen());
        b.append(", b " + getBlue());

        return b.toString();
    }

    /**
     * return a new color that is brighter than this ApplicationColor by
     * some constant factor.
     *
     * @return a new <code>ApplicationColor</code> instance, brighter by some constant factor
     */
    public ApplicationColor brighter() {
        ApplicationColor results = null;
        int r = getRed();
        int g = getGreen();
        int b = getBlue();

        /*
          * 1. black.brighter() should return grey
          * 2. applying brighter to blue will always return blue, brighter
          * 3. non pure color (non zero rgb) will eventually return white
          */
        int i = (int) (1.0 / (1.0 - FACTOR));
        // i is (int)(1.0 / 0.3), which is 3. So pure black becomes (3, 3, 3) with the same alpha.
        if ((r == 0) && (g == 0) && (b == 0)) {
            results = new ApplicationColor(getAlpha(), i, i, i);
        } else {
            // A channel of 1 or 2 divided by 0.7 truncates back to itself (2 / 0.7 = 2.857, giving
            // 2), so it would never grow. Lifting it to 3 gives 3 / 0.7 = 4.
            if ((r > 0) && (r < i)) {
                r = i;
            }
            if ((g > 0) && (g < i)) {
                g = i;
            }
            if ((b > 0) && (b < i)) {
                b = i;
            }

            // Zero channels stay zero, so pure blue stays pure blue. Large values are capped, for
            // example 200 / 0.7 = 285, which becomes 255.
            results = new ApplicationColor(getAlpha(), Math.min((int) (r / FACTOR), 255), Math.min(
                    (int) (g / FACTOR), 255), Math.min((int) (b / FACTOR), 255));
        }

        return results;
    }

    /**
     * returns a new color that is darker than this ApplicationColor.
     * In this case, darker is accomplished by multiplying with a constant factor.
     *
     * @return a new <code>ApplicationColor</code> instance, darker by some constant factor
     */
    public ApplicationColor darker() {
        ApplicationColor results = null;
        // Each channel is multiplied by 0.7 and truncated, so 100 becomes 70 and 1 becomes 0.
        // Repeated calls therefore end at black while keeping alpha.
        results = new ApplicationColor(getAlpha(),
                Math.max((int) (getRed() * FACTOR), 0),
                Math.max((int) (getGreen() * FACTOR), 0),
                Math.max((int) (getBlue() * FACTOR), 0));

        return results;
    }
}
