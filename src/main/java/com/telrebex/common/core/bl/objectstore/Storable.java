package com.telrebex.common.core.bl.objectstore;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * An object a Store writes and reads; it refers to other storables and strings through the store.
 */
public interface Storable {

	/**
	 * Kind tag of the class (IndexImpl 3, Link 4, ...).
	 */
	int kind();

	void write(Store store, DataWriter writer) throws IOException;

	void read(Store store, DataReader reader) throws IOException;
}
