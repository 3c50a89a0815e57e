package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Alert;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Popover;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.camera.CameraDialog;
import com.telrebex.application.toolkit.ui.document.DocumentCreator;
import com.telrebex.application.toolkit.ui.document.DocumentPreview;
import com.telrebex.application.toolkit.ui.platform.camera.ICameraUI;
import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * The user interface of one running application (IClientUIFactory.createApplicationUI): it
 * builds the platform side of screens, popups and dialogs, and runs work on the UI thread.
 */
public interface IApplicationUI {
    public IScreen createScreen(Screen screen);

    public IAlert createAlert(Alert alert);

    public IPopup createPopup(Popup popup);

    public IPopover createPopover(Popover popover);

    public IMessageBox createMessageBox(MessageBox messageBox);

    public IDocumentCreator createDocumentCreator(DocumentCreator creator);

    public IDocumentPreviewManager createDocumentPreview(DocumentPreview preview);

    public ICameraUI createCameraUI(CameraDialog dialog);

    public IReminderSetter getReminderSetter();

    /**
     * Runs runnable later on the UI thread, after the caller has returned.
     */
    public void invokeLater(IRunnable runnable);
}
