/*
 * Downloads the banner images listed for the application's banner type and caches each loaded
 * image under its transfer key. After construction, _BannerDownloadService_ must run to bind the
 * shared download service and register this object as its listener. initBannersByType then loads
 * the banner rows, and setPages starts one download per row. Finished transfers reach
 * httpDownloadServiceBanner_onTransferFinished, which stores the loaded image in imageMap for
 * getBanner to look up. A transfer with no stored document restarts every download, at most twice
 * in all.
 */
package PrivoLor.Functions.BannerDownloadService;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.services.transfer.ApplicationHttpDownload;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.client.toolkit.services.transfer.ClientTransfer;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;

public class BannerDownloadService_ extends UIObject implements ClientTransferListener
{
	public PrivoLor_ _PrivoLor;
	public ApplicationHttpDownload httpDownloadServiceBanner;
	/**
	 * Banner rows from the last initBannersByType call. It is null until then, so cleanResources
	 * needs that call first.
	 */
	public MutableDataRowList dtRowArrayBanners;
	/**
	 * Number of rows setPages downloads. It starts at 1, but initBannersByType overwrites it with
	 * the row count.
	 */
	public int iPageNumber;
	public boolean isBannersPresent;
	public String strBannerType;
	/**
	 * Retries used so far. It is one counter shared by all URLs, not one per banner.
	 */
	public int iDownloadRequests;
	/**
	 * Loaded banner images keyed by transfer key. The transfer handler fills it and getBanner
	 * reads it.
	 */
	public MutableObjectMap imageMap;
	
	public BannerDownloadService_(UIApplication application, String name)
	{
		super(application, name);
	}
	
	/**
	 * Unregisters the listener before the base teardown. As in every method here, any failure is
	 * rethrown as a VScriptRuntimeException tagged with the method name.
	 */
	public void destroy()
	{
		try
		{
			_D_BannerDownloadService_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	
	public BannerDownloadService_ _D_BannerDownloadService_()
	{
		try
		{
			httpDownloadServiceBanner.removeListener(this);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_BannerDownloadService_", e);
		}
		return this;
	}
	
	/**
	 * Acts as the initializer. Listener registration comes last, so no callback can reach this
	 * object before imageMap and the retry counter are set.
	 */
	public BannerDownloadService_ _BannerDownloadService_()
	{
		try
		{
			_PrivoLor = (PrivoLor_)this.getApplication();
			httpDownloadServiceBanner = _PrivoLor.getHttpDownloadService(_PrivoLor.BANNER_TYPE);
			dtRowArrayBanners = null;
			iPageNumber = 1;
			isBannersPresent = true;
			this.strBannerType = _PrivoLor.BANNER_TYPE;
			this.iDownloadRequests = 0;
			imageMap = new MutableObjectMap();
			httpDownloadServiceBanner.addListener(this);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_BannerDownloadService_", e);
		}
		return this;
	}
	
	public IImage getBanner(String strBannerURL)
	{
		try
		{
			Platform.println("Banner Display Request " + strBannerURL);
			// Returns null until a transfer with a matching key has finished and loaded, so
			// callers must handle a missing banner.
			return (imageMap.containsKey(strBannerURL) ? (IImage)imageMap.getValue(strBannerURL) : null);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("getBanner", e);
		}
	}
	
	public void cleanResources()
	{
		try
		{
			// Drops every listed URL from the download service. If initBannersByType has not run,
			// the null list makes this throw.
			for (int i = 0;i<dtRowArrayBanners.length();i++)
			{
				String strURL = dtRowArrayBanners.getItem(i).getString("Banner.BannerURL");
				httpDownloadServiceBanner.remove(strURL);
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("cleanResources", e);
		}
	}
	
	public void httpDownloadServiceBanner_onTransferFinished(ClientTransfer transfer, Object request, String key)
	{
		try
		{
			// A null document path means the transfer ended without a stored file, and that case
			// is handled as a failure.
			if (httpDownloadServiceBanner.getDocumentPath(key) != null)
			{
				Platform.println("Banner Downloaded " + key);
				IImage imgBanner = _PrivoLor.loadImageFromFile(httpDownloadServiceBanner.getDocumentPath(key));
				// getBanner finds this image only if the transfer key matches the URL it is given.
				imageMap.putValue(key,imgBanner);
			}
			else
			{
				// Retry the downloads a limited number of times
				if (this.iDownloadRequests < 2)
				{
					// The counter is shared, so retries total two across all banners: counter
					// values 0 and 1 each restart the downloads, and at 2 further failures are
					// ignored. Each retry removes the failed key and restarts downloads for every
					// banner, not just this one.
					this.iDownloadRequests++;
					httpDownloadServiceBanner.remove(key);
					setPages();
				}
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("httpDownloadServiceBanner_onTransferFinished", e);
		}
	}
	
	public void initBannersByType()
	{
		try
		{
			dtRowArrayBanners = new MutableDataRowList();
			DataRowSet dtRwSet = _PrivoLor.vrpcBanners.Banner.q_GetBannersByType(_PrivoLor.BANNER_TYPE).getRowSet();
			DataRow dtRowLoc = dtRwSet.first();
			while (dtRowLoc != null)
			{
				dtRowArrayBanners.addItem(dtRowLoc);
				dtRowLoc = dtRwSet.next();
			}
			// Every row is downloaded. For example, three rows give iPageNumber 3, and setPages
			// makes three startDownload calls.
			iPageNumber = dtRowArrayBanners.length();
			setPages();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("initBannersByType", e);
		}
	}
	
	public void serviceStarted(Service service)
	{
	}
	
	public void serviceStopped(Service service)
	{
	}
	
	public void onTransferNotAvailable(ClientTransfer transfer)
	{
	}
	
	public void onTransferStarted(ClientTransfer transfer, Object request, String key)
	{
	}
	
	public void onTransferSuspended(ClientTransfer transfer, Object request, String key)
	{
	}
	
	public void onTransferAvailable(ClientTransfer transfer)
	{
	}
	
	public void onTransferFinishedWithErrors(ClientTransfer transfer, Object request, String key)
	{
	}
	
	public void onTransferNoChanges(ClientTransfer transfer, Object request, String key)
	{
	}
	
	public void onTransferUpdating(ClientTransfer transfer, Object request, String key, long size, long total)
	{
	}
	
	public void onTransferFinished(ClientTransfer transfer, Object request, String key)
	{
		// Only transfers from the banner service are handled. The other listener callbacks in this
		// class have empty bodies.
		if (transfer == httpDownloadServiceBanner)
		{
			httpDownloadServiceBanner_onTransferFinished(transfer, request, key);
		}
	}
	
	public void onTransferResumed(ClientTransfer transfer, Object request, String key)
	{
	}
	
	public void onTransferFailed(ClientTransfer transfer, Object request, String key, int errorCode, String errorMessage)
	{
	}
	
	public void onTransferRemoving(ClientTransfer transfer, Object request, String key)
	{
	}
	
	public void setPages()
	{
		try
		{
			// Reads rows 0 to iPageNumber - 1, so iPageNumber must not exceed the list length.
			for (int iPage = 0;iPage < iPageNumber;iPage++)
			{
				String strURL = dtRowArrayBanners.getItem(iPage).getString("Banner.BannerURL");
				Platform.println("Banner Downloaded Request " + strURL);
				httpDownloadServiceBanner.startDownload(strURL);
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("setPages", e);
		}
	}
}
