/*
 * Builds display strings from names, data rows and value lists. The row-based methods read each
 * named attribute as a string and return null when the name list is null or empty or the row is
 * null. When a read throws DataSourceException, they log it and put the marker ERROR in place of
 * that value. formatString and formatStringFromValues share one rule: with no format and one
 * value, that value is returned as is; when every value is null or empty, the result is the empty
 * string; otherwise the IFormat builds the result.
 */
package com.telrebex.application.toolkit.bl.utils;

import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.common.toolkit.bl.IFormat;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.log.ILog;

public class Formatter {
    /**
     * Get full name
     *
     * @param firstName String
     * @param lastName String
     * @return String
     */
    public static String getFullName(String firstName, String lastName) {
        StringBuffer buf = new StringBuffer();
        // Names that are null or only whitespace are skipped, and the others are appended
        // untrimmed. For example, lastName "Lee" and firstName "Sam" give "Lee, Sam", while only
        // firstName "Sam" gives "Sam".
        if(lastName != null && lastName.trim().length() > 0) {
            buf.append(lastName);
        }
        if(firstName != null && firstName.trim().length() > 0) {
            if(buf.length() > 0) {
                buf.append(", ");
            }
            buf.append(firstName);
        }
        return buf.toString();
    }

    /**
     * First attribute value
     *
     * @param log ILog
     * @param row DataRow
     * @param attNames List
     * @return String
     */
    public static String firstAttributeValue(ILog log, DataRow row, List attNames) {
        String value = null;
        if(attNames != null && attNames.length() >= 1) {
            if(row != null) {
                try {
                    // Only the first attribute name is read, and the rest of the list is ignored.
                    value = row.getString(attNames.getItem(0));
                }
                catch(DataSourceException e) {
                    log.println(60, "Error formatting attributes", e);
                    value = "ERROR";
                }
            }
        }
        return value;
    }

    /**
     * Format string
     *
     * @param log ILog
     * @param format IFormat
     * @param row DataRow
     * @param attNames List
     * @return String
     */
    public static String formatString(ILog log, IFormat format, DataRow row, List attNames) {
        int count = 0;
        String value = null;
        if(attNames != null && attNames.length() != 0) {
            if(row != null) {
                count = attNames.length();
                String a[] = new String[count];
                boolean fEmpty = true;
                int i = 0;
                while(i < count) {
                    try {
                        value = row.getString(attNames.getItem(i));
                        // A failed read sets ERROR but leaves fEmpty unchanged, so with two names
                        // whose reads both fail the result is the empty string, not the ERROR
                        // markers.
                        if(value != null && value.length() > 0) {
                            a[i] = value;
                            fEmpty = false;
                        }
                        else {
                            a[i] = "";
                        }
                    }
                    catch(DataSourceException e) {
                        log.println(60, "Error formatting attributes", e);
                        a[i] = "ERROR";
                    }
                    i++;
                }

                // The single-value shortcut is checked before fEmpty, so one empty attribute with
                // no format returns the empty string held in a[0].
                if(format == null && a.length == 1) {
                    value = a[0];
                }
                else if(fEmpty) {
                    value = "";
                }
                else {
                    value = format.format(a);
                }
            }
        }
        return value;
    }

    /**
     * Format string from values
     *
     * @param format IFormat
     * @param values List
     * @return String
     */
    public static String formatStringFromValues(IFormat format, List values) {
        // A null list counts as zero values and yields null.
        int count = values != null ? values.length() : 0;

        String value = null;
        if(values != null && count != 0) {
            String a[] = new String[count];
            boolean fEmpty = true;
            for(int i = 0; i < count; i++) {
                value = values.getItem(i);
                if(value != null && value.length() > 0) {
                    a[i] = value;
                    fEmpty = false;
                }
                else {
                    a[i] = "";
                }
            }

            if(format == null && a.length == 1) {
                value = a[0];
            }
            else if(fEmpty) {
                value = "";
            }
            else {
                value = format.format(values);
            }
        }
        return value;
    }
}
