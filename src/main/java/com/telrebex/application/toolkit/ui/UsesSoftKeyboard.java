package com.telrebex.application.toolkit.ui;

public interface UsesSoftKeyboard
{
}
