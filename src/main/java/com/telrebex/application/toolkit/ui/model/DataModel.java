package com.telrebex.application.toolkit.ui.model;

public interface DataModel
{
}
