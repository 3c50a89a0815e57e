package com.telrebex.clientvdsc.application.toolkit;

public interface INumberFormat {
}
