/*
 * Provides string validators, phone-number cleanup and formatting, and length trimming for edit
 * controls, all as methods on one UI object. The string predicates take raw values, and most of
 * them return false for null or empty input. The edit-control methods read the control's current
 * text and may write a shortened value back. validatePhoneField and validatePhoneCodeField call
 * filterPhoneField to measure length without separators, and formatPhoneNo relies on
 * checkStringNotNull and isFormatted. Failures inside the methods' try blocks are rethrown as
 * VScriptRuntimeException, labelled with the method's name, and _ValidationFunctions_ is the
 * initializer to run after construction.
 */
package PrivoLor.Kapow.Functions.ValidationFunctions;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Main class that initialize all Validation functions
 */
public class ValidationFunctions_ extends UIObject {
    /**
     * Main Application UI object
     */
    public PrivoLor_ _PrivoLor;

    //~--- constructors -------------------------------------------------------

    /**
     * Constructor
     * @param    application    
     * @param    name           
     */
    public ValidationFunctions_(final UIApplication application,
                                final String name) {
        super(application, name);
    }

    //~--- public methods -----------------------------------------------------

    /**
     * Destroy the ValidationFunction UI object
     */
    @Override
    public void destroy() {

        try {
            // Runs this class's teardown hook before the superclass releases the object; here the
            // hook only returns this.
            _D_ValidationFunctions_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }


    //~--- methods ------------------------------------------------------------



    /** 
     * _D_ValidationFunctions_
     * @return ValidationFunctions_
     */
    public ValidationFunctions_ _D_ValidationFunctions_() {
        // Teardown hook with nothing to release, since the only state is the cached application
        // reference, which is left as is.
        return this;
    }

    //~--- instance methods ---------------------------------------------------

    /**
     * _ValidationFunctions_
     * @return ValidationFunctions_
     */
    public ValidationFunctions_ _ValidationFunctions_() {

        try {
            // Initializer to call after construction; it caches the owning application as
            // PrivoLor_. If the application is of another type, the cast fails and is rethrown
            // wrapped.
            _PrivoLor = (PrivoLor_) getApplication();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_ValidationFunctions_", e);
        }
    }

    //~--- methods ------------------------------------------------------------

    /**
     * Checks the value of input string is not null.
     * <br>
     * Input param: String chkString is checked for the value <br>
     * Return param: boolean as a result of validation <br>
     * @param    chkString      
     * @return   boolean        
     */
    public boolean checkStringNotNull(String chkString) {
        boolean result = false;

        try {
            if (chkString != null) {
                // The four-letter text "null", which Java produces when a null reference is
                // concatenated into a string, is rejected like the empty string: "" gives false,
                // "null" gives false and "0" gives true.
                if (!StringUtils.equals(chkString, "") &&!StringUtils.equals(chkString, "null")) {
                    result = true;
                }
            }

            return result;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("checkStringNotNull", e);
        }
    }

    /**
     * This method checks if Phone #, entered by user, is already formatted (i.e. contains '(' and ').
     * @param    phoneNum       
     * @return   boolean        
     */
    public boolean isFormatted(String phoneNum) {
        boolean isFormatted = false;

        try {
            // Both parentheses must appear somewhere, in any order: "555) 123-4567" is not
            // formatted, while "(555) 1234567" is. A null argument throws, and the exception comes
            // back wrapped.
            if ((phoneNum.indexOf("(")>=0) && (phoneNum.indexOf(")")>=0)) {
                isFormatted = true;
            }

            return isFormatted;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("isFormatted", e);
        }
    }

    /**
     * isValidEmail
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidEmail(String str) {
        try {
            boolean returnValue = false;
            String at = "@";
            String dot = ".";
            int lat = str.indexOf(at);
            int lstr = str.length();

            // Requires a non-empty string whose first '@' is not at index 0, so "@b.com" fails
            // here; a null argument throws at indexOf and is wrapped.
            if ((lstr != -1) && (lstr != 0) && (lat != -1) && (lat != 0) && (lat != lstr)) {
                String domainName = str.substring(lat - 1);
                int ldot = domainName.indexOf(dot);

                if ((ldot != -1) && (ldot != 0) && (lat + ldot) != lstr) {
                    // A second '@' anywhere after the first rejects the address.
                    if (str.indexOf(at, lat + 1) == -1) {
                        // The character just before '@' must not be a dot.
                        if (!StringUtils.equals(str.substring(lat - 1, lat), dot)) {
                            // An '@' in the last position is already rejected at the ldot check,
                            // so substring(lat + 1, lat + 2) stays in range here.
                            if (!str.substring(lat + 1, lat + 2).equals(dot)) {
                                if (str.indexOf(dot, lat + 2) != -1) {
                                    if (str.indexOf(" ") == -1) {
                                        if (str.charAt(lstr - 1) != '.') {
                                            returnValue = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return returnValue;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("isValidEmail", e);
        }
    }

    /**
     * Allows non blank string.
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidName(final String str) {
        boolean returnValue = false;

        // A null argument returns false straight away, without entering the try block.
        if (str != null) {
            try {
                if (!StringUtils.equals(str, "")) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidName", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidPassword
     * @param    str            
     * @param    length
     * @return   boolean        
     */
    public boolean isValidPassword(final String str, final int length) {
        boolean returnValue = false;

        if (str != null) {
            try {
                // Only a minimum is enforced: with length 6, "abc12" fails and "abc123" passes.
                // The empty check still rejects "" when length is 0 or negative.
                if (!StringUtils.equals(str, "")&&(str.length() >= length)) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidPassword", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidPhoneCode
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidPhoneCode(final String str) {
        boolean returnValue = false;

        if (str != null) {
            try {
                // Accepts 3 to 6 characters of any kind, so "12" fails and "0044" passes; the
                // characters are not checked to be digits.
                if (!StringUtils.equals(str, "")&&(str.length() >= 3)&&(str.length() <= 6)) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidPhoneCode", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidPhoneCodeUK
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidPhoneCodeUK(final String str) {
        boolean returnValue = false;

        if (str != null) {
            try {
                // Same as isValidPhoneCode, but the lower bound is 2 characters.
                if (!StringUtils.equals(str, "")&&(str.length() >= 2)&&(str.length() <= 6)) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidPhoneCodeUK", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidPhoneNo
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidPhoneNo(final String str) {
        boolean returnValue = false;

        if (str != null) {
            try {
                // Accepts 7 to 12 characters, counted on the string as given, so separators count
                // toward the length: "555-1234" has 8.
                if (!StringUtils.equals(str, "")&&(str.length() >= 7)&&(str.length() <= 12)) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidPhoneNo", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidPhoneNoUK
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidPhoneNoUK(final String str) {
        boolean returnValue = false;

        if (str != null) {
            try {
                // Accepts 4 to 8 characters, with the same null and empty handling as the other
                // phone checks.
                if (!StringUtils.equals(str, "")&&(str.length() >= 4)&&(str.length() <= 8)) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidPhoneNoUK", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidString
     * @param    str            
     * @return   boolean        
     */
    public boolean isValidString(final String str) {
        boolean returnValue = false;

        if (str != null) {
            try {
                if (!StringUtils.equals(str, "")) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidString", e);
            }
        }

        return returnValue;
    }

    /**
     * isValidString
     * @param    str            
     * @param    length         
     * @return   boolean        
     */
    public boolean isValidString(final String str, final int length) {
        boolean returnValue = false;

        if (str != null) {
            try {
                // Enforces a maximum only. With length 10, "" fails, "abc" passes and an
                // 11-character string fails.
                if (!StringUtils.equals(str, "")&&(str.length() <= length)) {
                    returnValue = true;
                }
            } catch (Throwable e) {
                throw new VScriptRuntimeException("isValidString", e);
            }
        }

        return returnValue;
    }

    //~--- methods ------------------------------------------------------------

    /**
     * filterPhoneField
     * @param    phoneField     
     * @return   String         
     */
    public String filterPhoneField(PhoneEditControl phoneField) {

        try {
            // Reads the control's current text. Only dashes, parentheses and spaces are removed,
            // so characters such as '+' or '.' remain.
            String strDataFiltered = phoneField.getText();

            // The four replacements turn "(555) 123-4567" into "5551234567".
            strDataFiltered = StringUtils.replace(strDataFiltered, "-", "");
            strDataFiltered = StringUtils.replace(strDataFiltered, "(", "");
            strDataFiltered = StringUtils.replace(strDataFiltered, ")", "");
            strDataFiltered = StringUtils.replace(strDataFiltered, " ", "");

            return strDataFiltered;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("filterPhoneField", e);
        }
    }

    /**
     * Removes dashes, parentheses and spaces from a phone number.
     * @param    phoneNumber      
     * @return   String           
     */
    public String filterPhoneField(final String phoneNumber) {

        try {
            String strDataFiltered = "";

            // Starts from the argument; the empty initial value is overwritten at once.
            strDataFiltered = StringUtils.replace(phoneNumber, "-", "");
            strDataFiltered = StringUtils.replace(strDataFiltered, "(", "");
            strDataFiltered = StringUtils.replace(strDataFiltered, ")", "");
            strDataFiltered = StringUtils.replace(strDataFiltered, " ", "");

            return strDataFiltered;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("filterPhoneField", e);
        }
    }

    /**
     * formatPhoneNo
     * @param    phoneNumber    
     * @return   String         
     */
    public String formatPhoneNo(String phoneNumber) {

        try {
            // Values rejected by checkStringNotNull, including "null", are returned unchanged.
            if (checkStringNotNull(phoneNumber)) {
                // Strings shorter than 10 or longer than 15 characters are returned as given, as
                // are strings already holding both parentheses.
                if ((phoneNumber.length() >= 10)&&(phoneNumber.length() <= 15)) {

                    // If Phone # is not formatted
                    if (!isFormatted(phoneNumber)) {
                        // Ten characters: "5551234567" becomes "(555) 123-4567".
                        if (phoneNumber.length() == 10) {
                            phoneNumber =
                                "("
                                +phoneNumber.substring(0, 3)
                                +")"
                                +" "
                                +phoneNumber.substring(3, 6)
                                +"-"
                                +phoneNumber.substring(6, phoneNumber.length());
                        }
                        // The first 10 digits are formatted, the rest of the numbers
                        // are appended after a space
                        else if (phoneNumber.length() > 10) {
                            // With 11 to 15 characters, "555123456789" becomes "(555) 123-4567
                            // 89".
                            phoneNumber =
                                "("
                                +phoneNumber.substring(0, 3)
                                +")"
                                +" "
                                +phoneNumber.substring(3, 6)
                                +"-"
                                +phoneNumber.substring(6, 10)
                                +" "
                                +phoneNumber.substring(10, phoneNumber.length());
                        }
                    }
                }
            }

            // Returns the reassigned parameter, which is the input itself when no branch applied.
            return phoneNumber;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("formatPhoneNo", e);
        }
    }

    /**
     * Takes:
     *   IntegerEditControl integerField  -- the input data field to validate
     *   int length -- the maximum length allowed
     * Returns:
     *   void
     * @param    integerField   
     * @param    length         
     */
    public void validateIntegerNumericFieldLength(IntegerEditControl integerField, int length) {

        try {
            String strData = integerField.getText();

            // Keeps the first length characters, so length 5 turns "1234567" into "12345". A
            // negative length makes substring throw, and the exception surfaces wrapped.
            if (strData.length() > length) {
                integerField.setText(strData.substring(0, length));
            }

            return;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("validateIntegerNumericFieldLength", e);
        }
    }

    /**
     * validatePhoneCodeField
     * @param    phoneCodeField 
     * @param    length         
     */
    public void validatePhoneCodeField(PhoneEditControl phoneCodeField, int length) {

        try {
            String strData = phoneCodeField.getText();

            // Each listed character counts only at index 1 or later, so one at position 0 is kept.
            // When one is found, the last character is dropped, whichever it is: "12p" becomes
            // "12", but "1p2" becomes "1p".
            if ((strData.indexOf("@") > 0) ||
                (strData.indexOf("#") > 0) ||
                (strData.indexOf("$") > 0) ||
                (strData.indexOf("p") > 0) ||
                (strData.indexOf("w") > 0) ||
                (strData.indexOf(".") > 0) ||
                (strData.indexOf(",") > 0) ||
                (strData.indexOf("*") > 0) ||
                (strData.indexOf("+") > 0)) {
                phoneCodeField.setText(strData.substring(0, strData.length() - 1));
            }

            // Re-reads the control, so any trim just done is included, and counts only the
            // characters left after separators are removed.
            String strDataFiltered = filterPhoneField(phoneCodeField);

            if (strDataFiltered.length() > length) {
                // Over the limit, the text becomes the value read at entry minus its last
                // character, so length 3 and "1234" give "123".
                phoneCodeField.setText(strData.substring(0, strData.length() - 1));
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("validatePhoneCodeField", e);
        }
    }

    /**
     * @param    phoneField     
     * @param    length         
     */
    public void validatePhoneField(PhoneEditControl phoneField, int length) {

        try {
            String strData = phoneField.getText();

            // Same character rule as validatePhoneCodeField: a listed character at index 1 or
            // later causes the last character to be dropped.
            if ((strData.indexOf("@") > 0) ||
                (strData.indexOf("#") > 0) ||
                (strData.indexOf("$") > 0) ||
                (strData.indexOf("p") > 0) ||
                (strData.indexOf("w") > 0) ||
                (strData.indexOf(".") > 0) ||
                (strData.indexOf(",") > 0) ||
                (strData.indexOf("*") > 0) ||
                (strData.indexOf("+") > 0)) {
                phoneField.setText(strData.substring(0, strData.length() - 1));
            }

            // Length is measured on the separator-free text, so "(555) 123" counts as 6.
            String strDataFiltered = filterPhoneField(phoneField);

            if (strDataFiltered.length() > length) {
                // The shortened value is built from the text read at entry, not from the re-read
                // text.
                phoneField.setText(strData.substring(0, strData.length() - 1));
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("validatePhoneField", e);
        }
    }

    /**
     * Takes:
     *   EditControl txtField  -- the input data field to validate
     *   int length -- the maximum length allowed
     * Returns:
     *   void
     * @param    txtField       
     * @param    length         
     */
    public void validateTexFieldLength(EditControl txtField, int length) {

        try {
            String strData = txtField.getText();

            // Keeps the first length characters of any text; a negative length makes substring
            // throw, and the exception surfaces wrapped.
            if (strData.length() > length) {
                txtField.setText(strData.substring(0, length));
            }

            return;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("validateTexFieldLength", e);
        }
    }
}
