package com.telrebex.application.toolkit.ui.model;

/**
 * A model whose value tells another model whether it is Valid (it fires a change when that
 * changes).
 */
public interface ValidityModel extends DataModel
{
}
