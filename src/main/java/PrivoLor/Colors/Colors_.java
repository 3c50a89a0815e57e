/*
 * A shared colour palette of public static ApplicationColor fields, each built from a fixed 32-bit
 * value and read by class name elsewhere. The fields are not final, so any code can reassign them.
 */
package PrivoLor.Colors;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;

public class Colors_ extends ApplicationColors
{
    public static ApplicationColor DellDark = new ApplicationColor( 0xFF444444 );   // Dark
    public static ApplicationColor DellLight = new ApplicationColor( 0xFF666666 );   // Light
    public static ApplicationColor DellBlue = new ApplicationColor( 0xFF0085C3 );   // Blue
    public static ApplicationColor DellLightGrey = new ApplicationColor( 0xFFAAAAAA );   // Light Grey
    public static ApplicationColor SeparatorColor = new ApplicationColor(0xFFCCCCCC);
    public static ApplicationColor Color = new ApplicationColor(0xFF1359B7); // Blue
    /**
     * Color1, Color2 and Color3 hold the same value but are separate objects, so reassigning one
     * leaves the others unchanged.
     */
    public static ApplicationColor Color1 = new ApplicationColor(0xFF808080);
    public static ApplicationColor Color2 = new ApplicationColor(0xFF808080);
    public static ApplicationColor Color3 = new ApplicationColor(0xFF808080);
    /**
     * Color4, Color5, DellGreenAus and c339933 all share this value, so changing the shade means
     * editing each field.
     */
    public static ApplicationColor Color4 = new ApplicationColor(0xFF339933); // Green
    public static ApplicationColor Color5 = new ApplicationColor(0xFF339933);
    public static ApplicationColor DellGreenAus = new ApplicationColor( 0xFF339933 ); // Green (Australian)
    public static ApplicationColor DellLightBlue = new ApplicationColor( 0xFF6E87A5 ); // Lighter Blue
    public static ApplicationColor DellText = new ApplicationColor( 0xFF836464 ); // Text
    public static ApplicationColor DimBlack = new ApplicationColor( 0xFF2D2C2C ); // Dim Black
    public static ApplicationColor MyAccOverviewGray = new ApplicationColor( 0xFFE3DFE0 );
    public static ApplicationColor ProgressBar = new ApplicationColor( 0xFF298EC6 );
    
    /**
     * These two names spell out their values, so a name stops matching if only the number is
     * changed.
     */
    public static ApplicationColor c339933 = new ApplicationColor( 0xFF339933 );
    public static ApplicationColor ff9900 = new ApplicationColor( 0xFFFF9900 );

    /**
     * This pair of methods only returns this. It follows the same teardown and setup naming as the
     * cell class, so callers can chain them.
     */
    public Colors_ _D_Colors_()
    {
        return this;
    }

    public Colors_ _Colors_()
    {
        return this;
    }
}
