/*
 * Defines the word reply data object of getLegalInfo, with five string attributes, and builds
 * filtered queries over its text attribute. Each public Q_ method delegates to the matching q_
 * method, which builds a constraint array on text and an empty sort order and hands both to
 * createQuery. There are two query shapes: the legal and disclosure queries exclude rows whose
 * text equals either of two given values, while the secure cart and terms of sale queries match
 * text to one value. The text attribute must exist, so _word_ has to run before any query is
 * built.
 */
package EldaNix.VRPC.v_vms_getLegalInfo.Reply.word;

import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.NotEqualsConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

//##############################################################################
// class word_
//##############################################################################
public class word_ extends VRPCOutputDataObject
{
    // Instance variables / Attributes
    public StringAttribute text;
    /**
     * The key and link attributes mirror those on legal_info_response_ but are registered with
     * word-prefixed qualified names.
     */
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    public StringAttribute value;

    // Instance variables / Objects
    public v_vms_getLegalInfo_ _v_vms_getLegalInfo;

    // Constructors
    public word_ (VRPCRequest requestHandler, String name)
    {
        super ( requestHandler, name );
    }

    /**
     * Returns this without creating attributes, so any query built afterwards would pass a null
     * text field to its constraints.
     */
    public word_ _D_word_ ()
    {
        return this;
    }

    public word_ _word_ ()
    {
        try
        {
            // Every query method below constrains on text, so this attribute must be set before
            // any of them is called.
            text = new StringAttribute(this, "text", "word.text");

            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "word.v_vms_key_attr_");

            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "word.v_vms_link_attr_");

            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "word.v_vms_link_field_attr_");
            value = new StringAttribute(this, "value", "word.value");

            //Link Parent attribute
            _v_vms_getLegalInfo = (v_vms_getLegalInfo_) this.getRequest();

            return this;
        }
        catch (Throwable t)
        {
            // Wraps any failure, including a failed cast of the owning request, so the caller sees
            // which initializer failed.
            throw new VScriptRuntimeException("_word_", t);
        }
    }

    /*
     *    Create a MutableDataQuery that will be used to return results of
     *    executed query.
     *
     *    @return  q_GetDataForDisclosureUK
     *    @see     MutableDataQuery
     *    @see     q_GetDataForDisclosureUK
     */
    public MutableDataQuery Q_GetDataForDisclosureUK (String strTermsAndCondition, String strShoppingAndCheckOut)
    {
        // Delegates to q_GetDataForDisclosureUK, and an exception from there, already a
        // VScriptRuntimeException, is wrapped a second time under this method's name.
        try
        {
            return q_GetDataForDisclosureUK (strTermsAndCondition, strShoppingAndCheckOut);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("Q_GetDataForDisclosureUK", t);
        }
    }

    /*
     *    Create a MutableDataQuery that will be used to return results of
     *    executed query.
     *
     *    @return  q_GetDataForLegal
     *    @see     MutableDataQuery
     *    @see     q_GetDataForLegal
     */
    public MutableDataQuery Q_GetDataForLegal (String strTermsAndCondition, String strShoppingAndCheckOut)
    {
        try
        {
            // Applies the same two-value exclusion as the disclosure query, via q_GetDataForLegal.
            return q_GetDataForLegal (strTermsAndCondition, strShoppingAndCheckOut);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("Q_GetDataForLegal", t);
        }
    }

    /*
     *    Create a MutableDataQuery that will be used to return results of
     *    executed query.
     *
     *    @return  q_GetDataForSecureCart
     *    @see     MutableDataQuery
     *    @see     q_GetDataForSecureCart
     */
    public MutableDataQuery Q_GetDataForSecureCart (String strSecureCart)
    {
        try
        {
            // Passes the single value straight to q_GetDataForSecureCart, which matches text
            // exactly.
            return q_GetDataForSecureCart (strSecureCart);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("Q_GetDataForSecureCart", t);
        }
    }

    /*
     *    Create a MutableDataQuery that will be used to return results of
     *    executed query.
     *
     *    @return  q_GetDataForTermsOfSale
     *    @see     MutableDataQuery
     *    @see     q_GetDataForTermsOfSale
     */
    public MutableDataQuery Q_GetDataForTermsOfSale (String strTermsAndCondition)
    {
        try
        {
            // Delegates to q_GetDataForTermsOfSale, where the argument is the value text must
            // equal, not a value to exclude as in Q_GetDataForLegal.
            return q_GetDataForTermsOfSale (strTermsAndCondition);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("Q_GetDataForTermsOfSale", t);
        }
    }

    /*
     *    Method that creates query
     *	        
     *
     */
    public MutableDataQuery q_GetDataForDisclosureUK (String strTermsAndCondition, String strShoppingAndCheckOut)
    {
        try
        {
            // Adds one NotEqualsConstraint per argument, both on text: with arguments "A" and "B",
            // the array holds text not equal to "A" and text not equal to "B".
            DataConstraint _where_q_GetDataForDisclosureUK[] =
                {
                    new NotEqualsConstraint (text, strTermsAndCondition),
                    new NotEqualsConstraint (text, strShoppingAndCheckOut),
                };

            // No sort attributes are given, so no ordering is requested here.
            DataSourceAttributeSortOrder _order_q_GetDataForDisclosureUK[] = new DataSourceAttributeSortOrder[]
                {
                    // none.
                };

            // The false and null arguments are the same in every query of this class.
            return createQuery (_where_q_GetDataForDisclosureUK, _order_q_GetDataForDisclosureUK, false, null );
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("q_GetDataForDisclosureUK", t);
        }
    }

    /*
     *    Method that creates query
     *	        
     *
     */
    public MutableDataQuery q_GetDataForLegal (String strTermsAndCondition, String strShoppingAndCheckOut)
    {
        try
        {
            // Builds exactly the same constraints and createQuery call as
            // q_GetDataForDisclosureUK, so both methods give the same query for the same
            // arguments.
            DataConstraint _where_q_GetDataForLegal[] =
                {
                    new NotEqualsConstraint (text, strTermsAndCondition),
                    new NotEqualsConstraint (text, strShoppingAndCheckOut),
                };

            DataSourceAttributeSortOrder _order_q_GetDataForLegal[] = new DataSourceAttributeSortOrder[]
                {
                    // none.
                };

            return createQuery (_where_q_GetDataForLegal, _order_q_GetDataForLegal, false, null );
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("q_GetDataForLegal", t);
        }
    }

    /*
     *    Method that creates query
     *	        
     *
     */
    public MutableDataQuery q_GetDataForSecureCart (String strSecureCart)
    {
        try
        {
            // Adds a single EQConstraint: called with "C", it yields a query constraining text to
            // equal "C".
            DataConstraint _where_q_GetDataForSecureCart[] =
                {
                    new EQConstraint (text, strSecureCart),
                };

            DataSourceAttributeSortOrder _order_q_GetDataForSecureCart[] = new DataSourceAttributeSortOrder[]
                {
                    // none.
                };

            return createQuery (_where_q_GetDataForSecureCart, _order_q_GetDataForSecureCart, false, null );
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("q_GetDataForSecureCart", t);
        }
    }

    /*
     *    Method that creates query
     *	        
     *
     */

    public MutableDataQuery q_GetDataForTermsOfSale (String strTermsAndCondition)
    {
        try
        {
            // Has the same shape as the secure cart query, and only the argument and the method
            // name in the error differ.
            DataConstraint _where_q_GetDataForTermsOfSale[] =
                {
                    new EQConstraint (text, strTermsAndCondition),
                };

            DataSourceAttributeSortOrder _order_q_GetDataForTermsOfSale[] = new DataSourceAttributeSortOrder[]
                {
                    // none.
                };

            return createQuery (_where_q_GetDataForTermsOfSale, _order_q_GetDataForTermsOfSale, false, null );
        }
        catch (Throwable t)
        {
            // The error names the inner q_ method, so a failure that comes through
            // Q_GetDataForTermsOfSale reaches the caller wrapped under both the q_ and the Q_
            // name.
            throw new VScriptRuntimeException("q_GetDataForTermsOfSale", t);
        }
    }

}
