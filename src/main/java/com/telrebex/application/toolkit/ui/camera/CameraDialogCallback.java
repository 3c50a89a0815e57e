package com.telrebex.application.toolkit.ui.camera;

public interface CameraDialogCallback
{
}
