/*
 * Holds nine string attributes for picker entries, such as Key, ParentKey, Value, locale,
 * defaultValue and commonSearchFlag, on the VirtualObject base, and builds five filtered queries
 * over them. After the constructor, _PickerValueVO_ must run: it creates the attributes, registers
 * this object as their listener and calls _I_VirtualObject. Each public Q_ method forwards to a
 * lower-case q_ method, which puts constraint and sort arrays into createQuery, and both layers
 * wrap failures in VScriptRuntimeException. destroy unregisters every listener through
 * _D_PickerValueVO_ and then calls the base destroy. Attribute callbacks go through
 * getCallbackValue, which currently gives null for every attribute declared here.
 */
package PrivoLor.VirtualObjects.PickerValues.PickerValueVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.NotEqualsConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class PickerValueVO_
    extends VirtualObject
    implements DataSourceAttributeListener
{
    /*FIELDS*/
    public StringAttribute Key;
    public StringAttribute ParentKey;
    public StringAttribute Value;
    public StringAttribute defaultValue;
    public StringAttribute locale;
    public StringAttribute commonSearchFlag;
    public StringAttribute AddtlName;
    public StringAttribute searchValue;
    public StringAttribute verifyValue;

    /*ELEMENTS*/
    public PrivoLor_ _PrivoLor;
    public PickerValueVO_ _this;

    /*COMPILED OPERATIONS AND QUERIES*/
    public PickerValueVO_ _D_PickerValueVO_() {
        // Depends on _PickerValueVO_ having created all nine attributes; any attribute left null
        // makes this throw, wrapped in VScriptRuntimeException.
        try {
            AddtlName.setListener(null);
            commonSearchFlag.setListener(null);
            ParentKey.setListener(null);
            defaultValue.setListener(null);
            verifyValue.setListener(null);
            Value.setListener(null);
            Key.setListener(null);
            locale.setListener(null);
            searchValue.setListener(null);


            return this;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("_D_PickerValueVO_", _ex);
        }
    }
    @Override
    public void destroy() {
        try {
            // Listener removal comes before the base teardown, while the attribute fields are
            // still populated.
            _D_PickerValueVO_();
            super.destroy();
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("destroy", _ex);
        }
    }
    /**
     * Leaves every attribute null; callers must chain _PickerValueVO_ before any query or destroy
     * call.
     */
    public PickerValueVO_(UIApplication application, String name) {
        super(application, name);
    }
    public PickerValueVO_ _PickerValueVO_() {
        try {
            // The cast ties this object to the PrivoLor_ application; a mismatch surfaces as a
            // wrapped ClassCastException.
            _PrivoLor = ((PrivoLor_)getApplication());
            Key = new StringAttribute(this, "Key", null);
            ParentKey = new StringAttribute(this, "ParentKey", null);
            Value = new StringAttribute(this, "Value", null);
            searchValue = new StringAttribute(this, "searchValue", null);
            verifyValue = new StringAttribute(this, "verifyValue", null);
            defaultValue = new StringAttribute(this, "defaultValue", null);
            locale = new StringAttribute(this, "locale", null);
            commonSearchFlag = new StringAttribute(this, "commonSearchFlag", null);
            AddtlName = new StringAttribute(this, "AddtlName", null);
            // Registration starts only after all nine attributes exist, so that the attributes can
            // call back into getCallbackValue below.
            AddtlName.setListener(this);
            commonSearchFlag.setListener(this);
            ParentKey.setListener(this);
            defaultValue.setListener(this);
            verifyValue.setListener(this);
            Value.setListener(this);
            Key.setListener(this);
            locale.setListener(this);
            searchValue.setListener(this);

            // Base initialisation runs last and returns this, so the call can be chained right
            // after the constructor.
            _I_VirtualObject();
            return this;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("_PickerValueVO_", _ex);
        }
    }
    /**
     * Each Q_ method below only delegates to its q_ counterpart. A failure is therefore wrapped
     * twice: the outer exception names the Q_ method and the inner one names the q_ method.
     */
    public MutableDataQuery Q_GetKeyFromValue(java.lang.String $Value) {
        try {
            return q_getKeyFromValue($Value);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("Q_GetKeyFromValue", _ex);
        }
    }
    public MutableDataQuery Q_GetRowsCascaded(java.lang.String $ParentKey, java.lang.String $locale) {
        try {
            return q_getRowsCascaded($ParentKey, $locale);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("Q_GetRowsCascaded", _ex);
        }
    }
    public MutableDataQuery Q_GetRowsExcept(java.lang.String $Key) {
        try {
            return q_getRowsExcept($Key);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("Q_GetRowsExcept", _ex);
        }
    }
    public MutableDataQuery Q_GetRowsSearchUK(java.lang.String $CommonFlag) {
        try {
            return q_getRowsSearchUK($CommonFlag);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("Q_GetRowsSearchUK", _ex);
        }
    }
    public MutableDataQuery Q_GetValueFromKey(java.lang.String $Key) {
        try {
            return q_getValueFromKey($Key);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("Q_GetValueFromKey", _ex);
        }
    }
    /**
     * Filters on Value alone; for example, $Value "Red" asks for rows whose Value equals "Red",
     * with no ordering.
     */
    public MutableDataQuery q_getKeyFromValue(java.lang.String $Value) {
        try {
            final DataConstraint _where_q_getKeyFromValue[] = {
                new EQConstraint(Value, $Value)
            };
            final DataSourceAttributeSortOrder _order_q_getKeyFromValue[] = {

            };
            return createQuery(_where_q_getKeyFromValue, _order_q_getKeyFromValue, false, null);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("q_getKeyFromValue", _ex);
        }
    }
    public MutableDataQuery q_getRowsCascaded(java.lang.String $ParentKey, java.lang.String $locale) {
        try {
            // Both constraints are listed together, so a row has to match both; for example,
            // ParentKey "P1" with locale "en" selects the children of P1 in that locale.
            final DataConstraint _where_q_getRowsCascaded[] = {
                new EQConstraint(ParentKey, $ParentKey),
                new EQConstraint(locale, $locale)
            };
            // The single sort entry orders the cascaded rows on defaultValue with the flag false,
            // which is passed as given.
            final DataSourceAttributeSortOrder _order_q_getRowsCascaded[] = {
                new DataSourceAttributeSortOrder(defaultValue, false),

            };
            return createQuery(_where_q_getRowsCascaded, _order_q_getRowsCascaded, false, null);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("q_getRowsCascaded", _ex);
        }
    }
    public MutableDataQuery q_getRowsExcept(java.lang.String $Key) {
        try {
            // Uses NotEqualsConstraint on Key; for example, $Key "K1" asks for every row whose Key
            // differs from "K1".
            final DataConstraint _where_q_getRowsExcept[] = {
                new NotEqualsConstraint(Key, $Key)
            };
            final DataSourceAttributeSortOrder _order_q_getRowsExcept[] = {

            };
            return createQuery(_where_q_getRowsExcept, _order_q_getRowsExcept, false, null);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("q_getRowsExcept", _ex);
        }
    }
    public MutableDataQuery q_getRowsSearchUK(java.lang.String $CommonFlag) {
        try {
            // Filters only on commonSearchFlag, with the caller's $CommonFlag as the compared
            // value, and applies no ordering.
            final DataConstraint _where_q_getRowsSearchUK[] = {
                new EQConstraint(commonSearchFlag, $CommonFlag)
            };
            final DataSourceAttributeSortOrder _order_q_getRowsSearchUK[] = {

            };
            return createQuery(_where_q_getRowsSearchUK, _order_q_getRowsSearchUK, false, null);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("q_getRowsSearchUK", _ex);
        }
    }
    public MutableDataQuery q_getValueFromKey(java.lang.String $Key) {
        try {
            // An equality constraint on Key with no ordering; q_getKeyFromValue does the reverse
            // lookup on Value.
            final DataConstraint _where_q_getValueFromKey[] = {
                new EQConstraint(Key, $Key)
            };
            final DataSourceAttributeSortOrder _order_q_getValueFromKey[] = {

            };
            return createQuery(_where_q_getValueFromKey, _order_q_getValueFromKey, false, null);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("q_getValueFromKey", _ex);
        }
    }
    /*ATTRIBUTE CALLBACKS*/
    public Object Key_getCallbackValue(DataRow r) {
        // Each per-attribute hook ignores its row and returns null; getCallbackValue is the only
        // caller shown.
        return null;

    }
    public Object ParentKey_getCallbackValue(DataRow r) {
        return null;

    }
    public Object Value_getCallbackValue(DataRow r) {
        return null;

    }
    public Object searchValue_getCallbackValue(DataRow r) {
        return null;

    }
    public Object verifyValue_getCallbackValue(DataRow r) {
        return null;

    }
    public Object defaultValue_getCallbackValue(DataRow r) {
        return null;

    }
    public Object locale_getCallbackValue(DataRow r) {
        return null;

    }
    public Object commonSearchFlag_getCallbackValue(DataRow r) {
        return null;

    }
    public Object AddtlName_getCallbackValue(DataRow r) {
        return null;

    }
    @Override
    public Object getCallbackValue(DataSourceAttribute attribute, DataRow row) {
        // Matches by reference against the nine attribute fields, checking AddtlName first and Key
        // last. Because each attribute object is distinct, the order does not change the result.
        // Unmatched attributes go to the superclass.
        if(attribute == AddtlName)
            return AddtlName_getCallbackValue(row);
        else
            if(attribute == commonSearchFlag)
            return commonSearchFlag_getCallbackValue(row);
        else
            if(attribute == locale)
            return locale_getCallbackValue(row);
        else
            if(attribute == defaultValue)
            return defaultValue_getCallbackValue(row);
        else
            if(attribute == verifyValue)
            return verifyValue_getCallbackValue(row);
        else
            if(attribute == searchValue)
            return searchValue_getCallbackValue(row);
        else
            if(attribute == Value)
            return Value_getCallbackValue(row);
        else
            if(attribute == ParentKey)
            return ParentKey_getCallbackValue(row);
        else
            if(attribute == Key)
            return Key_getCallbackValue(row);
        else
            return super.getCallbackValue(attribute, row);
    }

}
