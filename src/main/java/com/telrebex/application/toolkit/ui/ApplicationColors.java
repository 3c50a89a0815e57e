/*
 * Holds shared ApplicationColor constants, each built once when the class loads through
 * ApplicationColor.create. Every constant except one passes three channel values in red, green,
 * blue order.
 */
package com.telrebex.application.toolkit.ui;

/**
 * Named colours (the usual web colour values).
 */
public class ApplicationColors
{
    /**
     * This is the only entry built with four arguments, and all of them are zero.
     */
    public static final ApplicationColor Transparent = ApplicationColor.create(0, 0, 0, 0);
    public static final ApplicationColor Black = ApplicationColor.create(0, 0, 0);
    public static final ApplicationColor Blue = ApplicationColor.create(0, 0, 255);
    /**
     * As in the web colour table, DarkGray (169) is lighter than Gray (128).
     */
    public static final ApplicationColor DarkGray = ApplicationColor.create(169, 169, 169);
    public static final ApplicationColor DarkOrange = ApplicationColor.create(255, 140, 0);
    public static final ApplicationColor DarkOrchid = ApplicationColor.create(153, 50, 204);
    public static final ApplicationColor DimGray = ApplicationColor.create(105, 105, 105);
    public static final ApplicationColor Gainsboro = ApplicationColor.create(220, 220, 220);
    public static final ApplicationColor Gray = ApplicationColor.create(128, 128, 128);
    /**
     * Green is only half intensity (0, 128, 0). Pure green at 255 has no constant here.
     */
    public static final ApplicationColor Green = ApplicationColor.create(0, 128, 0);
    public static final ApplicationColor LightBlue = ApplicationColor.create(173, 216, 230);
    public static final ApplicationColor LightCoral = ApplicationColor.create(240, 128, 128);
    public static final ApplicationColor LightGray = ApplicationColor.create(211, 211, 211);
    public static final ApplicationColor LightGreen = ApplicationColor.create(144, 238, 144);
    public static final ApplicationColor LightSalmon = ApplicationColor.create(255, 160, 122);
    public static final ApplicationColor Navy = ApplicationColor.create(0, 0, 128);
    public static final ApplicationColor Orange = ApplicationColor.create(255, 165, 0);
    public static final ApplicationColor Red = ApplicationColor.create(255, 0, 0);
    public static final ApplicationColor White = ApplicationColor.create(255, 255, 255);
    /**
     * WhiteSmoke (245, 245, 245) sits just under White (255).
     */
    public static final ApplicationColor WhiteSmoke = ApplicationColor.create(245, 245, 245);
}
