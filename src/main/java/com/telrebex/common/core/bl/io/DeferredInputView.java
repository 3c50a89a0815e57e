package com.telrebex.common.core.bl.io;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.ViewInputStream;

/**
 * Input view whose segments are cut lazily from the parent stream; the view logic is in
 * ViewInputStream.
 */
public abstract class DeferredInputView extends ViewInputStream {

	public DeferredInputView() {
	}

	public DeferredInputView(InputStream in) {
		super(in);
	}

	protected DeferredInputView(int nMaxSegmentSize, DeferredInputView parent) throws IOException {
		super(nMaxSegmentSize, parent);
	}
}
