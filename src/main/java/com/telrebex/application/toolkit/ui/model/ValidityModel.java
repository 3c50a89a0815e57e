package com.telrebex.application.toolkit.ui.model;

public class ValidityModel
{
}
