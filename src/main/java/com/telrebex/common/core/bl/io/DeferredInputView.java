package com.telrebex.common.core.bl.io;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.ViewInputStream;

/**
 * Input view of the Fixed/Variable decoders. Cutting a segment view takes the segment's bytes from
 * the parent at once (the parent goes on after the segment, the view reads on its own); the view
 * logic is in ViewInputStream.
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
