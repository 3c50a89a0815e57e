/*
 * Defines the integer codes used for personal-information data: bit flags for entry attributes,
 * numeric identifiers for contact, event and to-do fields, codes that name a field's value type,
 * and event and priority values; the class holds no state and its values are read through its
 * static fields.
 */
package com.telrebex.application.toolkit.ui.platform.pim;

public class PIMConstants {
	
	/**
	 * Each ATTR_ value is a distinct single bit (1, 2, 4, 8, 0x10, 0x20, 0x40), and ATTR_NONE is
	 * zero, meaning no bit is set.
	 */
	public static final int ATTR_FAX = 0x1;
	public static final int ATTR_HOME = 0x2;
	public static final int ATTR_MOBILE = 0x4;
	public static final int ATTR_NONE = 0x0;
	public static final int ATTR_PAGER = 0x8;
	public static final int ATTR_PREFERRED = 0x40;
	public static final int ATTR_SMS = 0x10;
	public static final int ATTR_WORK = 0x20;
	/**
	 * The *_FIELD codes 1 to 5 name value types, and they reuse the numbers taken by UID, NOTE,
	 * REVISION and the EVENT_STARTS group, so a code means something only within its own group.
	 */
	public static final int BOOLEAN_FIELD = 0x1;
	public static final int CONTACT_BIRTHDAY = 0x12;
	public static final int CONTACT_DEPARTMENT = 0x1D;
	public static final int CONTACT_EMAIL = 0x13;
	public static final int CONTACT_HOME_ADDR_CITY = 0x4;
	public static final int CONTACT_HOME_ADDR_COUNTRY = 0x5;
	public static final int CONTACT_HOME_ADDR_OTHER = 0x6;
	public static final int CONTACT_HOME_ADDR_POBOX = 0x7;
	public static final int CONTACT_HOME_ADDR_POSTALCODE = 0x8;
	public static final int CONTACT_HOME_ADDR_STATE = 0x9;
	public static final int CONTACT_HOME_ADDR_STREET = 0xA;
	public static final int CONTACT_NAME_FIRST = 0x14;
	public static final int CONTACT_NAME_LAST = 0x15;
	public static final int CONTACT_NAME_MIDDLE = 0x16;
	public static final int CONTACT_NAME_PREFIX = 0x17;
	public static final int CONTACT_NAME_SUFFIX = 0x18;
	public static final int CONTACT_NICKNAME = 0x19;
	public static final int CONTACT_ORGANIZATION = 0x1C;
	public static final int CONTACT_PHONE = 0x1A;
	public static final int CONTACT_TITLE = 0x1B;
	public static final int CONTACT_URL = 0x1E;
	public static final int CONTACT_WORK_ADDR_CITY = 0xB;
	public static final int CONTACT_WORK_ADDR_COUNTRY = 0xC;
	public static final int CONTACT_WORK_ADDR_OTHER = 0xD;
	public static final int CONTACT_WORK_ADDR_POBOX = 0xE;
	public static final int CONTACT_WORK_ADDR_POSTALCODE = 0xF;
	public static final int CONTACT_WORK_ADDR_STATE = 0x10;
	public static final int CONTACT_WORK_ADDR_STREET = 0x11;
	public static final int DATE_FIELD = 0x2;
	public static final int EVENT_ALARM = 0x1F;
	public static final int EVENT_END = 0x20;
	public static final int EVENT_ENDS = 0x2;
	public static final int EVENT_LOCATION = 0x21;
	public static final int EVENT_OCCURS = 0x3;
	public static final int EVENT_PRIORITY = 0x23;
	public static final int EVENT_START = 0x22;
	public static final int EVENT_STARTS = 0x1;
	public static final int EVENT_TITLE = 0x24;
	public static final int HIGH_PRIORITY = 0x0;
	public static final int INT_FIELD = 0x3;
	/**
	 * As a Java int, 0xFFFFFFFF is -1.
	 */
	public static final int LOW_PRIORITY = 0xFFFFFFFF;
	public static final int NORMAL_PRIORITY = 0x0;
	public static final int NOTE = 0x2;
	public static final int REVISION = 0x3;
	public static final int STRING_ARRAY_FIELD = 0x5;
	public static final int STRING_FIELD = 0x4;
	public static final int TODO_COMPLETED = 0x26;
	public static final int TODO_COMPLETION_DATE = 0x27;
	public static final int TODO_DUE = 0x28;
	public static final int TO_DO_PRIORITY = 0x25;
	public static final int UID = 0x1;
	
	public PIMConstants()
	{
		super();
		return;
	}
}
