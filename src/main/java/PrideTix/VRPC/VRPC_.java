/*
 * Serves as the entry point for two remote calls and hands out typed request objects bound to this
 * project. Each no-argument method builds a fresh request named after its call, runs that
 * request's initializer and returns it. Each one-argument method casts an existing generic request
 * back to the typed class. Any Throwable along the way, including a failed cast, is rethrown as
 * VScriptRuntimeException carrying the call name.
 */
package PrideTix.VRPC;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;
import PrideTix.VRPC.v_vms_getSurveyURL.v_vms_getSurveyURL_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPC_ extends VRPCProject {
	public VRPC_(ApplicationClient applicationClient,
			Application vApplication) {
		// The client and application go to the base class together with two fixed identifier
		// strings; this class keeps no fields of its own.
		super(applicationClient, vApplication, "PrideTix.1.0.25",
				"PrideTix");
	}

	public VRPC_ _D_VRPC_() {
		return this;
	}

	public VRPC_ _VRPC_() {
		return this;
	}

	public v_vms_getEmailTemplate_ v_vms_getEmailTemplate() {
		try {
			return new v_vms_getEmailTemplate_(this,
					"v_vms_getEmailTemplate")
					._v_vms_getEmailTemplate_();
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("v_vms_getEmailTemplate",
					caughtThrowable);
		}
	}

	public v_vms_getEmailTemplate_ v_vms_getEmailTemplate(
			VRPCRequest vrpcRequest) {
		try {
			// A null request casts to null and is returned; a request of any other class throws
			// ClassCastException, which the catch wraps.
			return (v_vms_getEmailTemplate_) vrpcRequest;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("v_vms_getEmailTemplate",
					caughtThrowable);
		}
	}

	public v_vms_getSurveyURL_ v_vms_getSurveyURL() {
		try {
			return new v_vms_getSurveyURL_(this, "v_vms_getSurveyURL")
					._v_vms_getSurveyURL_();
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("v_vms_getSurveyURL",
					caughtThrowable);
		}
	}

	public v_vms_getSurveyURL_ v_vms_getSurveyURL(VRPCRequest vrpcRequest) {
		try {
			return (v_vms_getSurveyURL_) vrpcRequest;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("v_vms_getSurveyURL",
					caughtThrowable);
		}
	}

}
