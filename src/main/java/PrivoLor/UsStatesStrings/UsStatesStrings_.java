/*
 * Holds 54 text resources for US state and territory names as public StringResource fields, one
 * per key. Construction only hands the project service and name to Strings. Every field stays null
 * until _UsStatesStrings_ runs, which builds each resource from this object and a key identical to
 * the field name, then returns this for chaining.
 */
package PrivoLor.UsStatesStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class UsStatesStrings_ extends Strings
 {
	
	/**
	 * Leaves all 54 fields null; callers must follow it with _UsStatesStrings_ before reading any
	 * field, or they get null rather than a resource.
	 */
	public UsStatesStrings_(ProjectService service, String name)
	{
		super(service, name);
		
	}
	
	/**
	 * Teardown counterpart: it clears none of the fields and simply returns this, so the resources
	 * stay reachable after it runs.
	 */
	public UsStatesStrings_ _D_UsStatesStrings_()
	{
		return this;
	}
	
	/**
	 * Keys are created in alphabetical key order, matching the field declarations below. When
	 * adding an entry, add both the assignment and the field with the same spelling, because the
	 * key string is written out separately and nothing in the code ties it to the field name.
	 */
	public UsStatesStrings_ _UsStatesStrings_() 
	{
		try {
			this.STATE_Alabama = new StringResource(this, "STATE_Alabama");
			this.STATE_Alaska = new StringResource(this, "STATE_Alaska");
			this.STATE_Arizona = new StringResource(this, "STATE_Arizona");
			this.STATE_Arkansas = new StringResource(this, "STATE_Arkansas");
			// The three Armed_Forces keys sit between Arkansas and California because the ordering
			// follows the key text ("Ark" sorts before "Arm"), not the kind of entry.
			this.STATE_Armed_Forces_Americas = new StringResource(this, "STATE_Armed_Forces_Americas");
			this.STATE_Armed_Forces_Europe = new StringResource(this, "STATE_Armed_Forces_Europe");
			this.STATE_Armed_Forces_Pacific = new StringResource(this, "STATE_Armed_Forces_Pacific");
			this.STATE_California = new StringResource(this, "STATE_California");
			this.STATE_Colorado = new StringResource(this, "STATE_Colorado");
			this.STATE_Connecticut = new StringResource(this, "STATE_Connecticut");
			this.STATE_Delaware = new StringResource(this, "STATE_Delaware");
			// Multi-word keys use underscores so each key can match its field name exactly, since
			// a Java identifier cannot contain a space.
			this.STATE_District_of_Columbia = new StringResource(this, "STATE_District_of_Columbia");
			this.STATE_Florida = new StringResource(this, "STATE_Florida");
			this.STATE_Georgia = new StringResource(this, "STATE_Georgia");
			this.STATE_Hawaii = new StringResource(this, "STATE_Hawaii");
			this.STATE_Idaho = new StringResource(this, "STATE_Idaho");
			this.STATE_Illinois = new StringResource(this, "STATE_Illinois");
			this.STATE_Indiana = new StringResource(this, "STATE_Indiana");
			this.STATE_Iowa = new StringResource(this, "STATE_Iowa");
			this.STATE_Kansas = new StringResource(this, "STATE_Kansas");
			this.STATE_Kentucky = new StringResource(this, "STATE_Kentucky");
			this.STATE_Louisiana = new StringResource(this, "STATE_Louisiana");
			this.STATE_Maine = new StringResource(this, "STATE_Maine");
			this.STATE_Maryland = new StringResource(this, "STATE_Maryland");
			this.STATE_Massachusetts = new StringResource(this, "STATE_Massachusetts");
			this.STATE_Michigan = new StringResource(this, "STATE_Michigan");
			this.STATE_Minnesota = new StringResource(this, "STATE_Minnesota");
			this.STATE_Mississippi = new StringResource(this, "STATE_Mississippi");
			this.STATE_Missouri = new StringResource(this, "STATE_Missouri");
			this.STATE_Montana = new StringResource(this, "STATE_Montana");
			this.STATE_Nebraska = new StringResource(this, "STATE_Nebraska");
			this.STATE_Nevada = new StringResource(this, "STATE_Nevada");
			this.STATE_New_Hampshire = new StringResource(this, "STATE_New_Hampshire");
			this.STATE_New_Jersey = new StringResource(this, "STATE_New_Jersey");
			this.STATE_New_Mexico = new StringResource(this, "STATE_New_Mexico");
			this.STATE_New_York = new StringResource(this, "STATE_New_York");
			this.STATE_North_Carolina = new StringResource(this, "STATE_North_Carolina");
			this.STATE_North_Dakota = new StringResource(this, "STATE_North_Dakota");
			this.STATE_Ohio = new StringResource(this, "STATE_Ohio");
			this.STATE_Oklahoma = new StringResource(this, "STATE_Oklahoma");
			this.STATE_Oregon = new StringResource(this, "STATE_Oregon");
			this.STATE_Pennsylvania = new StringResource(this, "STATE_Pennsylvania");
			this.STATE_Rhode_Island = new StringResource(this, "STATE_Rhode_Island");
			this.STATE_South_Carolina = new StringResource(this, "STATE_South_Carolina");
			this.STATE_South_Dakota = new StringResource(this, "STATE_South_Dakota");
			this.STATE_Tennessee = new StringResource(this, "STATE_Tennessee");
			this.STATE_Texas = new StringResource(this, "STATE_Texas");
			this.STATE_Utah = new StringResource(this, "STATE_Utah");
			this.STATE_Vermont = new StringResource(this, "STATE_Vermont");
			this.STATE_Virginia = new StringResource(this, "STATE_Virginia");
			this.STATE_Washington = new StringResource(this, "STATE_Washington");
			this.STATE_West_Virginia = new StringResource(this, "STATE_West_Virginia");
			this.STATE_Wisconsin = new StringResource(this, "STATE_Wisconsin");
			this.STATE_Wyoming = new StringResource(this, "STATE_Wyoming");
			return this;
		} catch (Throwable e) {
			// If any construction throws, the fields assigned before it keep their resources,
			// those after it stay null, and the failure is rethrown wrapped and labelled with this
			// method's name.
			throw new VScriptRuntimeException("_UsStatesStrings_", e);
		}
	}
	
	/**
	 * Public and mutable: other code can replace any resource after initialization, and each one
	 * is null until _UsStatesStrings_ has run.
	 */
	public StringResource STATE_Alabama;
	public StringResource STATE_Alaska;
	public StringResource STATE_Arizona;
	public StringResource STATE_Arkansas;
	public StringResource STATE_Armed_Forces_Americas;
	public StringResource STATE_Armed_Forces_Europe;
	public StringResource STATE_Armed_Forces_Pacific;
	public StringResource STATE_California;
	public StringResource STATE_Colorado;
	public StringResource STATE_Connecticut;
	public StringResource STATE_Delaware;
	public StringResource STATE_District_of_Columbia;
	public StringResource STATE_Florida;
	public StringResource STATE_Georgia;
	public StringResource STATE_Hawaii;
	public StringResource STATE_Idaho;
	public StringResource STATE_Illinois;
	public StringResource STATE_Indiana;
	public StringResource STATE_Iowa;
	public StringResource STATE_Kansas;
	public StringResource STATE_Kentucky;
	public StringResource STATE_Louisiana;
	public StringResource STATE_Maine;
	public StringResource STATE_Maryland;
	public StringResource STATE_Massachusetts;
	public StringResource STATE_Michigan;
	public StringResource STATE_Minnesota;
	public StringResource STATE_Mississippi;
	public StringResource STATE_Missouri;
	public StringResource STATE_Montana;
	public StringResource STATE_Nebraska;
	public StringResource STATE_Nevada;
	public StringResource STATE_New_Hampshire;
	public StringResource STATE_New_Jersey;
	public StringResource STATE_New_Mexico;
	public StringResource STATE_New_York;
	public StringResource STATE_North_Carolina;
	public StringResource STATE_North_Dakota;
	public StringResource STATE_Ohio;
	public StringResource STATE_Oklahoma;
	public StringResource STATE_Oregon;
	public StringResource STATE_Pennsylvania;
	public StringResource STATE_Rhode_Island;
	public StringResource STATE_South_Carolina;
	public StringResource STATE_South_Dakota;
	public StringResource STATE_Tennessee;
	public StringResource STATE_Texas;
	public StringResource STATE_Utah;
	public StringResource STATE_Vermont;
	public StringResource STATE_Virginia;
	public StringResource STATE_Washington;
	public StringResource STATE_West_Virginia;
	public StringResource STATE_Wisconsin;
	public StringResource STATE_Wyoming;
}
