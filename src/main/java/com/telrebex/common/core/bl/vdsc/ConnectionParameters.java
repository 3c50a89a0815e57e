/*
 * Opens or creates the data manager behind a data source, and acts as both the storage and the
 * config that are passed to the platform. initialize first numbers every root in the config
 * through ConfigRoots, then tries to open the existing storage. If there is no storage, or the old
 * storage was deleted after a version mismatch, it creates empty storage with enough pages for all
 * roots. All storage calls are forwarded to the wrapped DataStorage, and the manager is kept for
 * refresh and hasData. initialize must run before any other method, because each of them reads
 * fields that it sets.
 */
package com.telrebex.common.core.bl.vdsc;

import com.telrebex.common.core.bl.datamanager.DataManagerConfig;
import com.telrebex.common.core.bl.datastorage.DataStorage;
import com.telrebex.common.core.bl.vdsc.config.ConfigRoots;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;

public class ConnectionParameters implements VDSCConnectionParameters, DataStorage, DataManagerConfig {
	private Object m_application;
	private VDSCConfig m_config;
	private DataStorage m_storage;
	private com.telrebex.common.core.bl.datamanager.DataManager m_manager;

	/**
	 * Leaves every field null, so a subclass that uses this constructor must call initialize
	 * itself.
	 */
	protected ConnectionParameters() {}

	protected final void initialize(Object application, VDSCConfig config, DataStorage storage, boolean bDeleteOnMismatch) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		m_application = application;
		m_config = config;
		m_storage = storage;

		// Counting the roots also writes each root number into the config, so this step comes
		// before the manager is opened or created from that config.
		int roots = new ConfigRoots((com.telrebex.common.core.bl.datasource.config.ConfigImpl) m_config).getCount();

		try {
			// A size of -1 is taken to mean that no storage exists yet, so there is nothing to
			// open.
			if (size() != -1) {
				try {
					m_manager = com.telrebex.common.core.platform.CorePlatformRegistry.getPlatform().openDataManager(this, this);
				} catch (com.telrebex.common.core.bl.datamanager.VersionMismatchException e) {
					// When deletion is not allowed, the mismatch is rethrown and then wrapped by
					// the outer catch like any other failure.
					if (!bDeleteOnMismatch) {
						throw e;
					}

					// m_manager stays null, so the block below rebuilds the storage from scratch.
					delete();
				}
			}

			if (m_manager == null) {
				create(0);

				// Roots per page is the page size divided by four, and the page count is rounded
				// up: 10 roots at 4 per page give 2 full pages plus 1 for the remainder, so 3.
				int roots_per_page = com.telrebex.common.core.bl.pagestorage.PageStorageConstants.PAGE_SIZE >> 2;

				int pages = roots / roots_per_page;

				if (roots % roots_per_page > 0) {
					pages++;
				}

				m_manager = com.telrebex.common.core.platform.CorePlatformRegistry.getPlatform().createDataManager(this, pages, this);
			}
		} catch (Exception e) {
			throw com.telrebex.common.toolkit.bl.datasource.DataSourceException.wrap(e, "initialize", this);
		}
	}

	/**
	 * Passes false, so an existing store with a different version fails instead of being deleted.
	 */
	protected ConnectionParameters(Object application, VDSCConfig config, DataStorage storage) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		initialize(application, config, storage, false);
	}

	public final Object getApplication() {
		return m_application;
	}

	public final VDSCConfig getConfig() {
		return m_config;
	}

	public final DataStorage getDataStorage() {
		return m_storage;
	}

	/**
	 * These storage methods forward to the wrapped storage, which is what the platform works with
	 * through this object.
	 */
	public final int size() throws com.telrebex.common.toolkit.bl.io.IOException {
		return m_storage.size();
	}

	public final void open() throws com.telrebex.common.toolkit.bl.io.IOException {
		m_storage.open();
	}

	public final void create(int nInitialSize) throws com.telrebex.common.toolkit.bl.io.IOException {
		m_storage.create(nInitialSize);
	}

	public final int read(int nOffset, byte[] data, int nDataOffset, int cbRead) throws com.telrebex.common.toolkit.bl.io.IOException {
		return m_storage.read(nOffset, data, nDataOffset, cbRead);
	}

	public final void write(int nOffset, byte[] data, int nDataOffset, int cbWrite) throws com.telrebex.common.toolkit.bl.io.IOException {
		m_storage.write(nOffset, data, nDataOffset, cbWrite);
	}

	public final void flush() throws com.telrebex.common.toolkit.bl.io.IOException {
		m_storage.flush();
	}

	public void close() throws com.telrebex.common.toolkit.bl.io.IOException {
		m_storage.close();
	}

	public void delete() throws com.telrebex.common.toolkit.bl.io.IOException {
		m_storage.delete();
	}

	public final com.telrebex.common.core.bl.datamanager.DataManager getDataManager() {
		return m_manager;
	}

	public void refresh() throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		m_manager.reload();
	}

	public long getMinorVersion() {
		return m_config.getUID();
	}

	public long getMicroVersion() {
		return m_config.getVersion();
	}

	public void setPassword(String strPassword) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
	}

	/**
	 * False only while no manager has been opened or created.
	 */
	public boolean hasData() throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		return m_manager != null;
	}
}
