/*
 * Holds one evaluator answer record as six string fields, with getters and setters that wrap each
 * access and rethrow any Throwable as a VScriptRuntimeException named after the method. After the
 * constructor, _SystemAdvisorEvaluatorVO_ must run to link the record to its application.
 * getStringValue joins five of the fields into one key:value string built through the getters.
 * destroy runs the class-level teardown before the parent's.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorEvaluatorVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class SystemAdvisorEvaluatorVO_ extends UIObject
{
    public PrivoLor_ _PrivoLor;

    /**
     * The record fields are public, so callers can read and write them directly and bypass the
     * accessors and their exception wrapping.
     */
    public String QuestionId;
    public String ID;
    public String EvalAnswerID;
    public String EvalAnswerValue;
    public String EvalAnswerText;
    public String EvalId;

    public SystemAdvisorEvaluatorVO_(UIApplication argApplication, String argName)
    {
        super(argApplication, argName);
    }

    public void destroy()
    {
        // The teardown runs before super.destroy so this class finishes its own cleanup while the
        // parent object is still intact; a failure in either step surfaces as a
        // VScriptRuntimeException tagged "destroy".
        try
        {
            _D_SystemAdvisorEvaluatorVO_();
            super.destroy();
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("destroy", ex);
        }
    }

    /**
     * Teardown counterpart of _SystemAdvisorEvaluatorVO_; it releases nothing here and returns
     * this so calls can be chained.
     */
    public SystemAdvisorEvaluatorVO_ _D_SystemAdvisorEvaluatorVO_()
    {
        return this;
    }
    /**
     * Must be called after the constructor, which leaves _PrivoLor null. If the application is
     * not a PrivoLor_, the cast fails and surfaces as a VScriptRuntimeException.
     */
    public SystemAdvisorEvaluatorVO_ _SystemAdvisorEvaluatorVO_()
    {
        try
        {
            _PrivoLor = (PrivoLor_)getApplication();
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("_SystemAdvisorEvaluatorVO_", ex);
        }
        return this;
    }

    /**
     * Every getter and setter below follows this same pattern: one field access inside a try/catch
     * that rethrows any Throwable with the method's name attached.
     */
    public String getEvalAnswerID()
    { 
        try
        {
            return EvalAnswerID;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getEvalAnswerID", ex);
        }
    }

    public String getEvalAnswerText()
    { 
        try
        {
            return EvalAnswerText;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getEvalAnswerText", ex);
        }
    }

    public String getEvalAnswerValue()
    { 
        try
        {
            return EvalAnswerValue;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getEvalAnswerValue", ex);
        }
    }

    public String getEvalId()
    { 
        try
        {
            return EvalId;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getEvalId", ex);
        }
    }

    public String getID()
    { 
        try
        {
            return ID;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getID", ex);
        }
    }

    public String getQuestionId()
    { 
        try
        {
            return QuestionId;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getQuestionId", ex);
        }
    }

    public String getStringValue()
    {
        try
        {
            // With QuestionId "Q1", ID "7", EvalAnswerID "A", EvalId "E" and EvalAnswerValue "3",
            // the result is "QuestionId:Q1;ID:7#EvalAnswerID:A;EvalId:E;EvalAnswerValue:3";
            // EvalAnswerText is never included.
            StringBuffer sb = new StringBuffer();
            sb.append("QuestionId:");
            // A null field is appended as the text "null" by StringBuffer, so the output always
            // keeps all five keys.
            sb.append(getQuestionId());
            sb.append(";");
            sb.append("ID:");
            sb.append(getID());
            // A '#' rather than ';' follows the ID value, so that boundary can be told apart from
            // the separators between the other pairs.
            sb.append("#");
            sb.append("EvalAnswerID:");
            sb.append(getEvalAnswerID());
            sb.append(";");
            sb.append("EvalId:");
            sb.append(getEvalId());
            sb.append(";");
            sb.append("EvalAnswerValue:");
            sb.append(getEvalAnswerValue());

            return sb.toString();
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("getStringValue", ex);
        }
    }

    public void setEvalAnswerID(String argEAId)
    { 
        try
        {
            EvalAnswerID = argEAId;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("setEvalAnswerID", ex);
        }
    }

    public void setEvalAnswerText(String argEvalAnsText)
    { 
        try
        {
            EvalAnswerText = argEvalAnsText;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("setEvalAnswerText", ex);
        }
    }

    public void setEvalAnswerValue(String argEvalAnsVal)
    { 
        try
        {
            EvalAnswerValue = argEvalAnsVal;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("setEvalAnswerValue", ex);
        }
    }

    public void setEvalId(String argEId)
    { 
        try
        {
            EvalId = argEId;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("setEvalId", ex);
        }
    }

    public void setID(String argID)
    { 
        try
        {
            ID = argID;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("setID", ex);
        }
    }

    public void setQuestionId(String argQId)
    { 
        try
        {
            QuestionId = argQId;
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("setQuestionId", ex);
        }
    }

}
