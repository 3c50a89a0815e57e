package com.telrebex.android.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.util.BackgroundExecutor;
import com.telrebex.application.toolkit.ui.AnchorPosition;
import com.telrebex.application.toolkit.ui.document.DocumentPreview;
import com.telrebex.application.toolkit.ui.platform.IBackgroundRunnable;
import com.telrebex.application.toolkit.ui.platform.IDocumentPreviewManager;
import com.telrebex.application.toolkit.ui.platform.IScreen;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class DocumentPreviewFakeImpl implements IDocumentPreviewManager
{
    /**
     * Cancellation flag, read and set through the synchronized isCanceled and cancel so the loader
     * thread sees a cancel made from another thread.
     */
    boolean m_bCancelled;
    private String m_strDocAddress;
    DocumentPreview m_preview;
    
    /**
     * file: URI of the loaded document; stays null until a load succeeds, and showPreview refuses
     * to open anything while it is null.
     */
    String localUri = null;
    /**
     * MIME type found by the last load; null or empty makes showPreview fall back to
     * application/pdf.
     */
    String MIMEtype = "";
    /**
     * Maps a document address to the temp file last downloaded for it, so a repeat download of the
     * same address first deletes the older copy.
     */
    Map<String, File> fileCache = new HashMap<String, File>();
    /**
     * Buffer size of 8 KiB, used for every buffered stream and copy buffer in this class.
     */
    static final int bufferSize = 8 * 1024;
    
    /**
     * Background task that just runs loadDocument off the UI thread.
     */
    private class DocumentLoader implements IBackgroundRunnable
    {
        public void run(Object arg) {
            loadDocument();
        }
    }
    DocumentLoader m_loader = null;
    private int m_type = 0;
    
    public DocumentPreviewFakeImpl(DocumentPreview preview)
    {
        m_preview = preview;
    }
    
    private synchronized boolean isCanceled()
    {
        return m_bCancelled;
    }
    
    private synchronized void cancel()
    {
        m_bCancelled = true;
    }
    
    /**
     * Matches are by plain suffix and are case sensitive. The .xl test on the name minus its last
     * character accepts any four-character extension starting with .xl, so "book.xls" gives
     * application/excel.
     */
    private static String guessMIMEtypeByExtensionXtra (String fileUri) {
        // fallback for extensions that URLConnection.guessContentTypeFromName does not recognize
        if (fileUri.endsWith(".pdf")){ return "application/pdf"; }
        else if  (fileUri.endsWith(".doc"))  { return "application/msword"; }
        else if  (fileUri.endsWith(".dot"))  { return "application/msword"; }
        else if  (fileUri.endsWith(".rtf"))  { return "application/rtf";}
        else if  (fileUri.endsWith(".ppt"))  { return "application/powerpoint";}
        else if  (fileUri.endsWith(".ppz"))  { return "application/powerpoint";}
        else if  (fileUri.endsWith(".jpg"))  { return "image/jpg";}
        else if  (fileUri.endsWith(".jpeg")) { return "image/jpg";}
        else if  (fileUri.substring(0,fileUri.length()-1).endsWith(".xl"))   { return "application/excel";}
        else if  (fileUri.endsWith(".xl"))  { return "application/excel";}
        else return null;
    }
    
    /**
     * Returns true only for the first cancel after a load starts; later calls return false because
     * the flag is already set.
     */
    public boolean cancelLoadingDocument(int type, String addressAsString)
    {
        boolean bFound = !isCanceled();
        if (bFound)
        {
            cancel();
        }
        return bFound;
    }

    /**
     * Always returns true; the download or copy itself runs on a background thread, and its
     * outcome is reported only through the preview's load callbacks.
     */
    public boolean startLoadingDocument(int type, String addressAsString)
    {
        if (m_loader != null) {
        }
        
        // Cleared before the loader starts so a cancel from an earlier load does not stop this
        // one.
        m_bCancelled = false;
        m_type = type;
        m_strDocAddress = addressAsString;
        m_loader = new DocumentLoader();
        BackgroundExecutor.execute(m_loader, null);
        
        return true;
    }

    private void callOnLoadStarted()
    {
        // Callbacks are posted to the current activity's decor view so that the preview's handlers
        // run on the UI thread, not the loader thread.
        Activity mainActivity = ((ApplicationUI)m_preview.getApplication().getUI()).getCurrentActivity();
        mainActivity.getWindow().getDecorView().post(new Runnable() {
            public void run() {
                m_preview.onLoadStarted(m_type, m_strDocAddress);
            }
        });
    }
    
    private void callOnLoadFailed()
    {
        Activity mainActivity = ((ApplicationUI)m_preview.getApplication().getUI()).getCurrentActivity();
        mainActivity.getWindow().getDecorView().post(new Runnable() {
            public void run() {
                m_preview.onLoadFailed(m_type, m_strDocAddress);
            }
        });
    }

    
    private void callOnLoadFinished()
    {
        Activity mainActivity = ((ApplicationUI)m_preview.getApplication().getUI()).getCurrentActivity();
        mainActivity.getWindow().getDecorView().post(new Runnable() {
            public void run() {
                m_preview.onLoadFinished (m_type, m_strDocAddress);
            }
        });
    }

    /**
     * Saves a downloaded stream as a file in a shared external folder and sets localUri on
     * success. On any failure it reports onLoadFailed and leaves localUri unchanged, which
     * loadDocument uses as the failure signal. It always closes iStream.
     */
    private void copyToSharedTempFile(BufferedInputStream iStream) {
        try {
            // Takes the last path segment after either separator, e.g. "dir/sub/report.pdf" gives
            // splitPos 7 and fileName "report.pdf".
            int splitPos = Math.max(m_strDocAddress.lastIndexOf('/'), m_strDocAddress.lastIndexOf('\\'));
            String fileName = m_strDocAddress.substring(splitPos+1);
            MIMEtype = URLConnection.guessContentTypeFromName(fileName);
            if (MIMEtype == null) {
                // With no type known from the name, the name is dropped and a temp file name is
                // built later from the MIME type instead.
                fileName = "";
                MIMEtype = URLConnection.guessContentTypeFromStream(iStream);
                if (MIMEtype == null || MIMEtype.length() == 0) {
                    // fall back to guessing from the extension
                    MIMEtype = guessMIMEtypeByExtensionXtra(m_strDocAddress);
                }
                // Rewinds the buffered stream so that the bytes read while sniffing are still
                // copied into the file.
                iStream.reset();
            }
            // A file cached for this address is deleted before the new download; baseDir is only
            // borrowed here and is then reset.
            File baseDir = fileCache.get(m_strDocAddress);
            if (baseDir != null) {
                baseDir.delete();
                baseDir = null;
            }
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                baseDir = Environment.getExternalStorageDirectory();
            }
            else {
                m_preview.getLog().println(70, "Shared space not mounted or read-only");
            }
            if (baseDir == null) {
                m_preview.getLog().println(70, "Unable to get local shared storage");
                callOnLoadFailed();
            }
            else if (!baseDir.canWrite()) {
                m_preview.getLog().println(70, baseDir.getAbsolutePath() + ": local shared storage is read-only");
                callOnLoadFailed();
            }
            else {
                // Target folder is <external storage>/<application ID>/tmp_download, created on
                // demand.
                baseDir = new File(baseDir, m_preview.getApplicationID());
                baseDir = new File(baseDir, "tmp_download");
                baseDir.mkdirs();
                File cacheFile;
                if (fileName.length() > 0) {
                    cacheFile = new File(baseDir, fileName);    
                }
                else if (MIMEtype != null && MIMEtype.length() > 0) {                    
                    // Suffix taken from the MIME subtype, e.g. "application/pdf" gives ppos 11 and
                    // a temp file named tmp<digits>.pdf.
                    int ppos = MIMEtype.lastIndexOf('/');
                    if (ppos > 0) {
                        fileName = MIMEtype.substring(ppos + 1);
                    }
                    cacheFile = File.createTempFile("tmp", "."+fileName, baseDir);
                }
                else {
                    // Uses the address's last four characters as the suffix when they start with a
                    // dot, e.g. "scan.tif" gives ".tif"; otherwise ".pdf".
                    splitPos = m_strDocAddress.length() - 4;
                    cacheFile = File.createTempFile("tmp", (m_strDocAddress.charAt(splitPos) == '.' ? m_strDocAddress.substring(splitPos) : ".pdf"), baseDir);
                }
                // createTempFile has already created an empty file, so this delete runs for those
                // names; FileOutputStream then creates the file again.
                if (cacheFile.exists() && !cacheFile.delete()) {
                    m_preview.getLog().println(70, cacheFile.getAbsolutePath() + ": unable to delete existing file");
                    callOnLoadFailed();
                }
                else {
                    BufferedOutputStream oStream = new BufferedOutputStream(new FileOutputStream(cacheFile), bufferSize);
                    try {
                        copy(iStream, oStream);
                    }
                    finally {
                        oStream.close();
                    }
                    // deleteOnExit removes the file when the process exits. The map entry lets a
                    // later load of the same address delete it sooner.
                    cacheFile.deleteOnExit();
                    fileCache.put(m_strDocAddress, cacheFile);
                    localUri = "file://" + cacheFile.getAbsolutePath();
                }
            }
        }
        catch (IOException ex) {
            m_preview.getLog().println(70, "Error saving file "+m_strDocAddress, ex);
            callOnLoadFailed();
        }
        finally {
            try {
                iStream.close();
            }
            catch (IOException closeEx) {
                m_preview.getLog().println(70, "Error closing stream "+m_strDocAddress, closeEx);
            }
        }
    }

    /** Copies the whole input to the output and flushes it; closing both is the caller's. */
    private static void copy(InputStream iStream, OutputStream oStream) throws IOException {
        // read returns -1 only at end of stream; each partial read writes exactly readCount bytes.
        byte[] buffer = new byte[bufferSize];
        int readCount = iStream.read(buffer);
        while (readCount != -1) {
            oStream.write(buffer, 0, readCount);
            readCount = iStream.read(buffer);
        }
        oStream.flush();
    }

    /**
     * Runs on the background thread and dispatches on m_type. Each branch either returns after
     * reporting onLoadFailed or falls through to onLoadFinished. An unknown type falls straight
     * through to onLoadFinished, leaving localUri as it was.
     */
    public void loadDocument() {
        if (m_type == DocumentPreview.URL) {
            // remote URL
            try {
                URL url = new URL(m_strDocAddress);
                // For URLs, onLoadStarted is sent before the connection opens. A cancel seen after
                // that point returns without any failed or finished callback.
                callOnLoadStarted();
                if ( isCanceled() ) {
                    return;
                }
                URLConnection connection = url.openConnection();
                BufferedInputStream iStream = new BufferedInputStream(connection.getInputStream(), bufferSize);
                if ( isCanceled() ) {
                    iStream.close();
                    return;
                }
                // Reset to null so a value left from a previous load cannot pass the success check
                // below.
                localUri = null;
                copyToSharedTempFile(iStream);
                if (localUri == null) {
                    return;
                }
            }
            catch (MalformedURLException muex) {
                m_preview.getLog().println(70, "Malformed URL:"+m_strDocAddress, muex);
                callOnLoadFailed();
                return;
            }
            catch (IOException ioex) {
                m_preview.getLog().println(70, "Error downloading file "+m_strDocAddress, ioex);
                callOnLoadFailed();
                return;
            }
        }
        else if (m_type == DocumentPreview.FILE) {
            // local file
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // A path under the external storage root is used in place with no copy; anything else
            // is treated as a name in the app's private files directory.
            if (m_strDocAddress.startsWith(rootPath)) {
                // File in shared space so already local
                MIMEtype = URLConnection.guessContentTypeFromName(m_strDocAddress);
                if (MIMEtype == null || MIMEtype.length() == 0) {
                    MIMEtype = guessMIMEtypeByExtensionXtra(m_strDocAddress);
                }
                localUri = "file://" + m_strDocAddress;
            }
            else {
                // file is assumed to be in private space
                try {
                    if (!ClientCorePlatformImpl.getApplicationContext().getFileStreamPath(m_strDocAddress).exists()) {
                        throw new FileNotFoundException(m_strDocAddress);
                    }
                    // Opening in append mode and closing again leaves the content as it is; a
                    // failure to open goes to the IOException handler.
                    FileOutputStream ostream = ClientCorePlatformImpl.getApplicationContext().openFileOutput(m_strDocAddress, Context.MODE_APPEND);
                    ostream.close();
                    MIMEtype = URLConnection.guessContentTypeFromName(m_strDocAddress);
                    if (MIMEtype == null || MIMEtype.length() == 0) {
                        // fall back to guessing from the extension
                        MIMEtype = guessMIMEtypeByExtensionXtra(m_strDocAddress);
                    }
                    localUri = "file://" + ClientCorePlatformImpl.getApplicationContext().getFileStreamPath(m_strDocAddress).getAbsolutePath();
                } catch (FileNotFoundException fnfex) {
                    m_preview.getLog().println(70, "File not found: " + m_strDocAddress, fnfex);
                    callOnLoadFailed();
                    return;
                } catch (IOException ioex) {
                    m_preview.getLog().println(70, "Error loading file "+m_strDocAddress, ioex);
                    callOnLoadFailed();
                    return;
                }
            }
            // For files, onLoadStarted is posted only after the file has been found, just before
            // onLoadFinished.
            callOnLoadStarted();
        }
        else if (m_type == DocumentPreview.RESOURCE) {
            // bundled asset, addressed as res://
            try {
                String assetName = m_strDocAddress.substring("res://".length());
                MIMEtype = URLConnection.guessContentTypeFromName(assetName);
                String assetFileName = "tmpdoc_"+assetName;
                File assetTmp = ClientCorePlatformImpl.getApplicationContext().getFileStreamPath(assetFileName);
                // The asset is copied only when that private copy is absent, so later loads reuse
                // the existing file.
                if (!assetTmp.exists()) {
                    AssetManager am = AndroidClient.getInstance().getAssets();
                    BufferedInputStream iStream = new BufferedInputStream(am.open(assetName), bufferSize);
                    try {
                        BufferedOutputStream oStream = new BufferedOutputStream(ClientCorePlatformImpl.getApplicationContext().openFileOutput(assetFileName, Context.MODE_PRIVATE), bufferSize);
                        try {
                            copy(iStream, oStream);
                        }
                        finally {
                            oStream.close();
                        }
                    }
                    finally {
                        iStream.close();
                    }
                    assetTmp.deleteOnExit();
                }
                localUri = "file://" + assetTmp.getAbsolutePath();
                callOnLoadStarted();
            }
            catch (IOException ioex) {
                m_preview.getLog().println(70, "Error loading file "+m_strDocAddress, ioex);
                callOnLoadFailed();
                return;
            }
        }
        callOnLoadFinished();
    }
    

    public boolean showOptionsMenuFrom(AnchorPosition anchor, boolean animated) {
        return false;
    }

    public void hideOptionsMenu(boolean animated) {
    }

    
    public boolean showOpenInMenuFrom(AnchorPosition anchor, boolean animated) {
        return false;
    }

    public void hideOpenInMenu(boolean animated) {
    }

    public void dispose() {
    }

    /**
     * Needs a completed load; returns false when localUri is null or no activity can be started
     * for the intent.
     */
    public boolean showPreview(IScreen screen, boolean animated) {
        if (localUri == null) {
            return false;
        }
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the viewer be launched via
        // AndroidClient.getInstance().startActivity rather than from the current activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(localUri), ((MIMEtype == null || MIMEtype.length() == 0) ? "application/pdf" : MIMEtype));
        try {
            AndroidClient.getInstance().startActivity(intent);
            return true;
        }
        catch (Exception ex) {
            m_preview.getLog().println(70, "Error opening file "+localUri, ex);
            return false;
        }
    }
    
    public void hidePreview(boolean animated) {
    }

}
