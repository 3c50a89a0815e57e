package com.telrebex.application.toolkit.bl.utils;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * Static helpers only; rounding, power, root and trigonometric functions delegate to Platform.
 */
public class ApplicationMath {
    public static final double PI = 3.141592653589793;

    /**
     * Application math
     */
    private ApplicationMath() {
        super();
    }

    /**
     * Return the absolute value of the parameter
     *
     * @param number int
     * @return int
     */
    public static int abs(int number) {
        // Negating Integer.MIN_VALUE overflows, so abs(Integer.MIN_VALUE) returns
        // Integer.MIN_VALUE, which is still negative.
        return number < 0 ? -number : number;
    }

    /**
     * Return the absolute value of the parameter
     *
     * @param number long
     * @return long
     */
    public static long abs(long number) {
        // Likewise abs(Long.MIN_VALUE) returns Long.MIN_VALUE.
        return number < 0L ? -number : number;
    }

    /**
     * Return the maximum value between number1 amd number2
     *
     * @param number1 int
     * @param number2 int
     * @return int
     */
    public static int max(int number1, int number2) {
        // On a tie number1 is returned.
        return number1 >= number2 ? number1 : number2;
    }

    /**
     * Return the maximum value between number1 amd number2
     *
     * @param number1 long
     * @param number2 long
     * @return long
     */
    public static long max(long number1, long number2) {
        return number1 >= number2 ? number1 : number2;
    }

    /**
     * Return the maximum value between number1 amd number2
     *
     * @param number1 double
     * @param number2 double
     * @return double
     */
    public static double max(double number1, double number2) {
        // Any comparison with NaN is false, so number1 is returned: max(NaN, 1.0) is NaN but
        // max(1.0, NaN) is 1.0. Equal values, including 0.0 and -0.0, also return number1.
        return number1 < number2 ? number2 : number1;
    }

    /**
     * Return the maximum value between number1 amd number2
     *
     * @param number1 float
     * @param number2 float
     * @return float
     */
    public static float max(float number1, float number2) {
        // Same NaN and signed-zero behavior as the double version.
        return number1 < number2 ? number2 : number1;
    }

    /**
     * Return the minimum value between number1 amd number2
     *
     * @param number1 int
     * @param number2 int
     * @return int
     */
    public static int min(int number1, int number2) {
        // On a tie number1 is returned.
        return number1 <= number2 ? number1 : number2;
    }

    /**
     * Return the minimum value between number1 amd number2
     *
     * @param number1 long
     * @param number2 long
     * @return long
     */
    public static long min(long number1, long number2) {
        return number1 <= number2 ? number1 : number2;
    }

    /**
     * Return the floor value for passed number
     *
     * @param number double
     * @return double
     */
    public static double floor(double number) {
        return Platform.floor(number);
    }

    /**
     * Return the ceil value for passed number
     *
     * @param number double
     * @return double
     */
    public static double ceil(double number) {
        return Platform.ceil(number);
    }

    /**
     * Return the arctangent of a value passed by parameter
     *
     * @param number double
     * @return double
     */
    public static double atan(double number) {
        return Platform.atan(number);
    }

    /**
     * Return the cosine of a value passed by parameter
     *
     * @param number double
     * @return double
     */
    public static double cos(double number) {
        return Platform.cos(number);
    }

    /**
     * Calculate pow
     *
     * @param number1 double
     * @param number2 double
     * @return double
     */
    public static double pow(double number1, double number2) {
        return Platform.pow(number1, number2);
    }

    /**
     * Calculate round
     *
     * @param number double
     * @return double
     */
    public static double round(double number) {
        return Platform.round(number);
    }

    /**
     * Calculate sine
     *
     * @param number double
     * @return double
     */
    public static double sin(double number) {
        return Platform.sin(number);
    }

    /**
     * Square root of parameter
     *
     * @param number double
     * @return double
     */
    public static double sqrt(double number) {
        return Platform.sqrt(number);
    }

    /**
     * Tangent of parameter
     *
     * @param number double
     * @return double
     */
    public static double tan(double number) {
        return Platform.tan(number);
    }
}
